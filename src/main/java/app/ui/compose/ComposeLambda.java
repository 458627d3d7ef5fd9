/*
 * Holds one Function2 class whose invoke runs a different small body per caseIndex, each working
 * on the object captured at construction and on the two call arguments. Some bodies do plain work:
 * finding the first of several delimiters, testing two rectangles, turning two bounds into a
 * packed fraction, and forwarding picker selections. Others feed snapshot change sets into a
 * recompose loop, a change channel or an atomic pending queue, filtering state records by how they
 * were read. The rest are composable bodies that take a Composer and change flags, remember values
 * in a fixed slot order, and then emit screen content.
 */
package app.ui.compose;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BlockedNumbersContent;
import app.binding.ContentColor;
import app.binding.ContentColors;
import app.binding.IconButtons;
import app.binding.IconContent;
import app.binding.TextComponents;
import app.binding.LayoutDefaults;
import app.binding.ScreenLambda;

import app.camera.background.BackgroundTask;
import app.camera.callbacks.PipelineFactory;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.Defaults;
import app.runtime.EmptyMarker;
import app.runtime.LoopState;
import androidx.compose.runtime.MutableState;
import app.runtime.ObservableValue;
import app.runtime.RecomposeLoop;
import app.runtime.RecomposeScope;
import app.runtime.Rememberable;
import app.runtime.RuntimeErrors;
import app.runtime.ScopeHandle;

import app.util.ComposeViewHelper;

import blocking.BlockedNumbersEffect;
import blocking.ContextCheck;
import blocking.LicenseLoader;

import bounds.PixelBounds;

import buttons.ButtonContents;

import sessions.PickerController;

import channels.ChangeChannel;
import channels.ChangeSink;


import collection.MutableObjectSet;

import lambdas.ComposableLambdaFactory;
import composable.ComposeObserver;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import coroutines.CancellableContinuation;

import app.dialogs.DialogState;

import dimens.Dimensions;

import flows.ReadonlyFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.Rect;

import graphics.ColorConstants;
import graphics.ColorConverter;
import graphics.PackedValue;
import graphics.SolidColorPainter;


import lifecycle.LifecycleLocals;

import kotlin.collections.CollectionsKt;

import modifiers.ModifierCompanion;

import paths.PathBuilder;

import clipboard.ClipboardHolder;
import platform.PlatformLocals;


import resources.IconCache;

import sessions.ClosableSession;

import sets.ScatterSetWrapper;

import settings.SettingsItem;
import settings.SettingsSection;

import snapshot.Snapshot;
import snapshot.SnapshotObserver;
import snapshot.StateRecord;

import surface.SurfaceDefaults;

import theme.AppShapes;
import theme.ThemeLocals;

import vector.CurveNode;
import vector.ImageVector;
import vector.VectorBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

import org.fossify.camera.R;
import org.fossify.commons.activities.DonationActivity;
import org.fossify.commons.activities.LicenseActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleState;
import helpers.ComposeHelpers;
import helpers.ContextHelpers;
import kotlinx.collections.immutable.PersistentList;

/**
 * Each instance is bound to one branch for its whole life, so the same class can serve as many
 * unrelated callbacks; the captured object's expected type depends entirely on caseIndex.
 */
public final class ComposeLambda implements Function2 {
   /**
    * Selects the branch of invoke; values 0 to 13 pick their own case, and any other value falls
    * to the dialog icon-button branch.
    */
   public final int caseIndex;
   /**
    * Cast inside invoke to the type its branch needs; passing an object of another type fails with
    * ClassCastException on first call.
    */
   public final Object captured;

   public ComposeLambda(int caseIndex, Object captured) {
      this.caseIndex = caseIndex;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Declared up front because case 2 relies on it staying 0 when the bounds height is zero or
      // the bounds lie below the anchor.
      float fractionY = 0.0F;
      // Stays null unless case 0 finds a match or case 4 gets a continuation to resume.
      Object result = null;
      // Shared by case 0 as the scan position; it starts at 0 so that a negative fromIndex is
      // clamped to the start of the input.
      int startIndex = 0;
      switch(this.caseIndex) {
         case 0: {
            // Case 0 finds the earliest position at or after fromIndex where any captured
            // delimiter occurs and returns that position with the delimiter's length, or null when
            // none occurs.
            List delimiters = (List)this.captured;
            CharSequence input = (CharSequence)first;
            int fromIndex = (Integer)second;
            Pair match;
            search: {
               // A single delimiter takes the faster indexOf path instead of testing every
               // position by hand.
               if (delimiters.size() == 1) {
                  int size = delimiters.size();
                  if (size == 0) {
                     throw new NoSuchElementException("List is empty.");
                  }
                  if (size != 1) {
                     throw new IllegalArgumentException("List has more than one element.");
                  }
                  String delimiter = (String)delimiters.get(0);
                  // Case-sensitive search, since ignoreCase is passed as false.
                  int foundIndex = StringsKt.indexOf(input, delimiter, fromIndex, false);
                  if (foundIndex >= 0) {
                     match = new Pair(foundIndex, delimiter);
                  } else {
                     match = null;
                  }
               } else {
                  // Clamps a negative fromIndex to 0; the last index is input.length() itself, so
                  // a position just past the final character is still tested.
                  int lastIndex = IntProgression.Companion.fromClosedRange(startIndex = fromIndex >= 0 ? fromIndex : startIndex, input.length(), 1).getLast();
                  // Both branches do the same scan; the String branch only casts the input so
                  // regionMatches can use the String overload.
                  if (input instanceof String) {
                     if (startIndex <= lastIndex) {
                        while(true) {
                           // Delimiters are tried in list order at each position, so the first
                           // listed one wins: for input "abc" at 0, ["ab","a"] yields length 2
                           // while ["a","ab"] yields length 1.
                           Iterator iterator = delimiters.iterator();
                           Object candidate;
                           String delimiter;
                           String text;
                           do {
                              if (!iterator.hasNext()) {
                                 candidate = null;
                                 break;
                              }
                              candidate = iterator.next();
                              delimiter = (String)candidate;
                              text = (String)input;
                           } while(!StringsKt.regionMatches(delimiter, 0, text, startIndex, delimiter.length(), false));
                           String found = (String)candidate;
                           if (found != null) {
                              match = new Pair(startIndex, found);
                              break search;
                           }
                           // Stops after the last allowed position instead of stepping past it.
                           if (startIndex == lastIndex) {
                              break;
                           }
                           startIndex++;
                        }
                        match = null;
                     } else {
                        match = null;
                     }
                  } else if (startIndex <= lastIndex) {
                     while(true) {
                        Iterator iterator = delimiters.iterator();
                        Object candidate;
                        String delimiter;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                           delimiter = (String)candidate;
                        } while(!StringsKt.regionMatches(delimiter, 0, input, startIndex, delimiter.length(), false));
                        String found = (String)candidate;
                        if (found != null) {
                           match = new Pair(startIndex, found);
                           break search;
                        }
                        if (startIndex == lastIndex) {
                           break;
                        }
                        startIndex++;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               }
            }
            // Turns the matched delimiter into its length, e.g. input "a,b", fromIndex 0 and
            // delimiters [",",";"] give Pair(1, 1).
            if (match != null) {
               Object position = match.getFirst();
               Integer length = ((String)match.getSecond()).length();
               result = new Pair(position, length);
            }
            return result;
         }
         case 1: {
            // Case 1 decides whether two RectF values match under the factory's kind: kind 14
            // needs any overlap, every other kind needs the first rect's center inside the second.
            PipelineFactory factory = (PipelineFactory)this.captured;
            RectF firstRect = (RectF)first;
            RectF secondRect = (RectF)second;
            // Converts both RectF values so the overlap and center helpers of Rect can be used.
            Rect rect = ColorConverter.toRect(firstRect);
            Rect other = ColorConverter.toRect(secondRect);
            boolean matches;
            switch(factory.kind) {
               case 14:
                  matches = rect.overlaps(other);
                  break;
               default: {
                  // the packed center of the first rect has to lie inside the second one
                  long center = rect.center();
                  // The packed center keeps x in the high 32 bits and y in the low 32 bits as
                  // float bits; for a rect 0,0,10,10 this unpacks to 5 and 5.
                  float centerX = Float.intBitsToFloat((int)(center >> 32));
                  float centerY = Float.intBitsToFloat((int)(center & 0xffffffffL));
                  boolean afterLeft = centerX >= other.left;
                  // The test is half-open: a center exactly on the right or bottom edge does not
                  // count, one on the left or top edge does.
                  matches = centerX < other.right & afterLeft & centerY >= other.top & centerY < other.bottom;
                  break;
               }
            }

            return matches;
         }
         case 2: {
            // Case 2 computes where the anchor sits relative to the bounds as a fraction of the
            // bounds' width and height and stores it, packed, into the captured state.
            MutableState state = (MutableState)this.captured;
            PixelBounds anchor = (PixelBounds)first;
            PixelBounds bounds = (PixelBounds)second;
            float defaultValue = LayoutDefaults.defaultValue;
            int boundsLeft = bounds.left;
            int boundsBottom = bounds.bottom;
            int boundsRight = bounds.right;
            int boundsTop = bounds.top;
            int anchorRight = anchor.right;
            int anchorTop = anchor.top;
            int anchorBottom = anchor.bottom;
            int anchorLeft = anchor.left;
            float fractionX;
            // Bounds lying fully right of the anchor give 0, bounds fully left give 1, and
            // overlapping bounds give the midpoint of the overlap relative to the bounds' left
            // edge.
            if (boundsLeft < anchorRight) {
               if (boundsRight <= anchorLeft) {
                  fractionX = 1.0F;
               } else if (bounds.width() != 0) {
                  int max = Math.max(anchorLeft, boundsLeft);
                  // Worked example: anchor left 0 right 100, bounds left 50 right 150 give overlap
                  // 50..100, midpoint (100+50)/2 = 75, so (75-50)/100 = 0.25; the midpoint uses
                  // integer division before the float cast.
                  fractionX = (float)((Math.min(anchor.right, boundsRight) + max) / 2 - boundsLeft) / bounds.width();
               } else {
                  // A zero-width bounds would divide by zero, so it is pinned to 0 instead.
                  fractionX = 0.0F;
               }
            } else {
               fractionX = 0.0F;
            }
            // Same rule as the horizontal case, using top and bottom; a zero-height bounds leaves
            // fractionY at its initial 0.
            if (boundsTop < anchorBottom) {
               if (boundsBottom <= anchorTop) {
                  fractionY = 1.0F;
               } else if (bounds.height() != 0) {
                  int max = Math.max(anchorTop, boundsTop);
                  fractionY = (float)((Math.min(anchorBottom, boundsBottom) + max) / 2 - boundsTop) / bounds.height();
               }
            }
            // Both fractions go into one long and are written as a single state value, so readers
            // never see one axis updated without the other.
            long packed = ColorConverter.pack(fractionX, fractionY);
            state.setValue(new PackedValue(packed));
            return Unit.INSTANCE;
         }
         case 3: {
            // Case 3 handles one object handed to the observer: remembered objects are recorded
            // and announced, scope handles are tracked, and recompose scopes are invalidated; one
            // object may match several of these checks.
            ComposeObserver observer = (ComposeObserver)this.captured;
            if (second instanceof Rememberable) {
               Rememberable rememberable = (Rememberable)second;
               MutableObjectSet remembered = observer.rememberedSet;
               // The remembered set is created lazily on the first remembered object and then kept
               // on the observer.
               if (remembered == null) {
                  remembered = new MutableObjectSet();
                  observer.rememberedSet = remembered;
               }
               remembered.put(rememberable);
               observer.listener.onRemembered(rememberable);
            }

            if (second instanceof ScopeHandle) {
               observer.track((ScopeHandle)second);
            }

            if (second instanceof RecomposeScope) {
               ((RecomposeScope)second).invalidate();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            // Case 4 copies the changed objects that qualify into the loop's pending set and wakes
            // a waiting continuation, if any.
            RecomposeLoop loop = (RecomposeLoop)this.captured;
            Set changed = (Set)first;
            Snapshot snapshot = (Snapshot)second;
            // Pending changes and the continuation are read and written under the loop lock; the
            // resume itself happens after the lock is released.
            synchronized(loop.lock) {
               // Changes are dropped while the loop state orders before Idle.
               if (((LoopState)loop.state.getValue()).compareTo(LoopState.Idle) >= 0) {
                  MutableObjectSet pending = loop.pendingChanges;
                  // For the wrapped scatter set the backing arrays are walked directly: each
                  // metadata long packs 8 slot bytes and a byte below 128 marks an occupied slot
                  // whose element sits at group*8 + slot.
                  if (changed instanceof ScatterSetWrapper) {
                     MutableObjectSet backing = ((ScatterSetWrapper)changed).backing;
                     Object[] elements = backing.elements;
                     long[] metadata = backing.metadata;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while(true) {
                           long slots = metadata[group];
                           // groups without an occupied slot are skipped
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // Gives 8 slots for every group before the last and 7 for the last,
                              // since ~(group - lastGroup) >>> 31 is 0 while group < lastGroup and
                              // 1 when they are equal.
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slotCount; slot++) {
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // Plain objects always pass; state records pass only when
                                    // isReadBy(1) is true.
                                    if (!(element instanceof StateRecord) || ((StateRecord)element).isReadBy(1)) {
                                       pending.add(element);
                                    }
                                 }
                                 slots >>= 8;
                              }
                              // A short slot count only happens on the last group, so this ends
                              // the walk there.
                              if (slotCount != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     // Any other Set type is iterated normally with the same filter.
                     for (Object element : changed) {
                        if (element instanceof StateRecord && !((StateRecord)element).isReadBy(1)) {
                           continue;
                        }
                        pending.add(element);
                     }
                  }
                  // Taken inside the lock so only this call resumes that continuation.
                  result = loop.nextContinuation();
               }
            }

            if (result != null) {
               ((CancellableContinuation)result).resume(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Case 5 offers the whole changed set to the channel once, as soon as one element
            // qualifies; if none qualifies nothing is sent.
            ChangeSink sink = (ChangeChannel)this.captured;
            Set changed = (Set)first;
            Snapshot snapshot = (Snapshot)second;
            if (changed instanceof ScatterSetWrapper) {
               MutableObjectSet backing = ((ScatterSetWrapper)changed).backing;
               Object[] elements = backing.elements;
               long[] metadata = backing.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while(true) {
                     long slots = metadata[group];
                     // groups without an occupied slot are skipped
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              // Same filter as the recompose loop but with isReadBy(4).
                              if (!(element instanceof StateRecord) || ((StateRecord)element).isReadBy(4)) {
                                 sink.offer(changed);
                                 return Unit.INSTANCE;
                              }
                           }
                           slots >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }

               return Unit.INSTANCE;
            }

            // An empty set can never qualify, so it returns before iterating.
            if (changed.isEmpty()) {
               return Unit.INSTANCE;
            }

            Iterator iterator = changed.iterator();
            // Skips state records not read with 4; the first qualifying element breaks out to the
            // offer below, while running out of elements returns without sending.
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (element instanceof StateRecord && !((StateRecord)element).isReadBy(4)) {
                     continue;
                  }
                  break;
               }
               return Unit.INSTANCE;
            }

            sink.offer(changed);
            return Unit.INSTANCE;
         }
         case 6: {
            // Case 6 forwards a picker position to the callback with the current selection and
            // value, and on a finished pick closes any open session and deactivates the
            // controller.
            PickerController controller = (PickerController)this.captured;
            int position = (Integer)first;
            boolean finished = (Boolean)second;
            controller.callback.onSelected(position, controller.selection, controller.currentValue());
            // The callback always runs first, so it still sees the controller active even on the
            // final pick.
            if (finished) {
               ClosableSession session = controller.session;
               if (session != null) {
                  session.close();
               }

               controller.setActive(false);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            // Case 7 is a composable body that reads the clipboard local and passes it with the
            // activity into the scaffold content.
            DonationActivity activity = (DonationActivity)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            // When shouldExecute is false the group is skipped.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               ClipboardHolder clipboard = (ClipboardHolder)composer.consume(PlatformLocals.LocalClipboardManager);
               ComposeViewHelper.setScaffoldContent(null, ComposableLambdaFactory.create(2121285507, new ScreenLambda(5, activity, clipboard), composer), composer, 48);
            } else {
               // Lets the composer reuse the previous output of this group.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            // Case 8 remembers a license mask and a derived license state, then shows them in the
            // scaffold; the two remembered slots must be read in this order on every composition.
            LicenseActivity activity = (LicenseActivity)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               Object licenses = composer.rememberedValue();
               EmptyMarker empty = Defaults.EMPTY;
               if (licenses == empty) {
                  // The intent extra is read only on first composition; OR-ing 1 keeps bit 0 set,
                  // so a missing extra (default 0) yields 1.
                  licenses = activity.getIntent().getLongExtra("app_licenses", 0L) | 1L;
                  composer.updateRememberedValue(licenses);
               }

               long licenseMask = ((Number)licenses).longValue();
               Object licenseState = composer.rememberedValue();
               if (licenseState == empty) {
                  // The derived state is built once from the mask and reused on later
                  // compositions.
                  licenseState = ComposeRuntime.deriveState(new LicenseLoader(activity, licenseMask));
                  composer.updateRememberedValue(licenseState);
               }

               ObservableValue licenseValue = (ObservableValue)licenseState;
               ComposeViewHelper.setScaffoldContent(null, ComposableLambdaFactory.create(1266108375, new ScreenLambda(6, activity, licenseValue), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            // Case 9 builds the blocked-numbers screen: it collects the view model's list and
            // three preference flows, runs an effect keyed on the list, and passes everything to
            // the content lambda.
            ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            EmptyMarker empty = Defaults.EMPTY;
            // The remembered slots below are read in a fixed order; adding or reordering one
            // shifts every later slot.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
               ReadonlyFlow numbersFlow = ((ManageBlockedNumbersActivity.BlockedNumbersViewModel)activity.viewModelLazy.getValue()).blockedNumbers;
               LifecycleOwner owner = (LifecycleOwner)composer.consume(LifecycleLocals.owner);
               LifecycleState minState = LifecycleState.STARTED;
               EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
               // Collection is tied to the lifecycle with STARTED as the minimum state, starting
               // from the flow's current value.
               MutableState numbersState = ContextHelpers.collectAsStateWithLifecycle(numbersFlow, numbersFlow.source.getValue(), owner.getLifecycle(), minState, coroutineContext, composer, 0);
               PersistentList numbers = (PersistentList)numbersState.getValue();
               // Both checks are evaluated with a bitwise OR so each one records its key in the
               // composer even when the first is already true.
               boolean shouldRelaunch = composer.changed(numbersState) | composer.changedInstance(activity);
               Object effect = composer.rememberedValue();
               if (shouldRelaunch || effect == empty) {
                  effect = new BlockedNumbersEffect(activity, numbersState, null);
                  composer.updateRememberedValue(effect);
               }

               // The effect is launched with the numbers list as its key, so a new list restarts
               // it.
               ComposeRuntime.launchEffect(composer, numbers, (Function2)effect);
               // Each flag starts from its stored preference, false when absent, and then follows
               // its flow.
               MutableState blockHidden = ContextHelpers.collectAsState(activity.getConfig().blockHiddenNumbersFlow,
                     activity.getConfig().prefs.getBoolean("block_hidden_numbers", false), composer);
               MutableState blockUnknown = ContextHelpers.collectAsState(activity.getConfig().blockUnknownNumbersFlow,
                     activity.getConfig().prefs.getBoolean("block_unknown_numbers", false), composer);
               MutableState showCheckmarks = ContextHelpers.collectAsState(activity.getConfig().showCheckmarksFlow,
                     activity.getConfig().prefs.getBoolean("show_checkmarks_on_switches", false), composer);
               Object phoneAppFlag = composer.rememberedValue();
               if (phoneAppFlag == empty) {
                  // Computed once per composition lifetime, since the app id does not change while
                  // the screen is shown.
                  phoneAppFlag = StringsKt.startsWith(activity.getConfig().getAppId(), "org.fossify.phone", false);
                  composer.updateRememberedValue(phoneAppFlag);
               }

               boolean isPhoneApp = (Boolean)phoneAppFlag;
               boolean contextChanged = composer.changedInstance(context);
               Object check = composer.rememberedValue();
               // The check is rebuilt only when a different context instance arrives.
               if (contextChanged || check == empty) {
                  check = new ContextCheck(context, 0);
                  composer.updateRememberedValue(check);
               }

               // Its Boolean result goes into the content along with the phone-app flag and the
               // collected states.
               boolean checkResult = (Boolean)SurfaceDefaults.rememberResult((Function0)check, composer);
               ComposeViewHelper.setScaffoldContent(null,
                     ComposableLambdaFactory.create(-807135133,
                     new BlockedNumbersContent(activity, isPhoneApp, checkResult, numbersState, blockUnknown, showCheckmarks, blockHidden), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            // Case 10 merges a change set into the observer's pending value without locks and
            // schedules a drain task when the observer asks for one.
            SnapshotObserver observer = (SnapshotObserver)this.captured;
            Set changed = (Set)first;
            Snapshot snapshot = (Snapshot)second;
            AtomicReference pending = observer.pendingChanges;

            // The pending value is null, one Set, or a List of Sets: null becomes changed, a Set A
            // becomes [A, changed], and a list [A, B] becomes [A, B, changed].
            while(true) {
               Object current = pending.get();
               Collection merged;
               if (current == null) {
                  merged = changed;
               } else if (current instanceof Set) {
                  merged = CollectionsKt.listOf(new Set[]{(Set)current, changed});
               } else {
                  if (!(current instanceof List)) {
                     // Any other kind of pending value is a broken state and stops with an error
                     // instead of being merged.
                     RuntimeErrors.fail("Unexpected notification");
                     throw new KotlinNothingValueException();
                  }

                  merged = CollectionsKt.plus((Collection)current, CollectionsKt.listOf(changed));
               }

               // retry only while nobody else replaced the pending value
               do {
                  // After a successful swap, markDrainScheduled decides whether a background drain gets
                  // scheduled.
                  if (pending.compareAndSet(current, merged)) {
                     // The task is scheduled only when this call is the one that marks the drain
                     // as scheduled, so several swaps in a row schedule at most the drains
                     // markDrainScheduled allows.
                     if (observer.markDrainScheduled()) {
                        ((Function1)observer.scheduler).invoke(new BackgroundTask(14, observer));
                     }

                     return Unit.INSTANCE;
                  }
               } while(pending.get() == current);
            }
         }
         case 11: {
            // Case 11 shows a copy icon that runs the captured onClick when tapped.
            Function0 onClick = (Function0)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               // The vector is built on first use and kept in a static cache, so later
               // compositions reuse the same ImageVector.
               ImageVector icon = IconCache.contentCopyIcon;
               if (icon == null) {
                  // The path is drawn in a 24 by 24 viewport: an outer page shape, then an outer
                  // and inner rectangle for the front page.
                  VectorBuilder builder = new VectorBuilder("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidColorPainter fill = new SolidColorPainter(ColorConstants.black);
                  PathBuilder path = new PathBuilder(5);
                  ArrayList nodes = path.nodes;
                  path.moveTo(15.0F, 20.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineTo(7.0F);
                  path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.horizontalLineToRelative(0.0F);
                  // Absolute curve nodes are appended straight to the node list alongside the
                  // builder's own commands, so their position in the list decides where they fall
                  // in the path.
                  nodes.add(new CurveNode(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F));
                  path.verticalLineToRelative(13.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.verticalLineToRelative(0.0F);
                  nodes.add(new CurveNode(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F));
                  path.close();
                  path.moveTo(20.0F, 16.0F);
                  path.verticalLineTo(4.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.horizontalLineTo(9.0F);
                  nodes.add(new CurveNode(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F));
                  path.verticalLineToRelative(12.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(9.0F);
                  nodes.add(new CurveNode(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F));
                  path.close();
                  path.moveTo(18.0F, 16.0F);
                  path.horizontalLineTo(9.0F);
                  path.verticalLineTo(4.0F);
                  path.horizontalLineToRelative(9.0F);
                  path.verticalLineTo(16.0F);
                  path.close();
                  // All three subpaths share the single black fill.
                  VectorBuilder.addPath(builder, nodes, fill);
                  icon = builder.build();
                  IconCache.contentCopyIcon = icon;
               }

               String description = StringResources_androidKt.stringResource(R.string.copy_to_clipboard, composer);
               // Tinted with the current content color so the icon follows its surroundings.
               long tint = ((ContentColor)composer.consume(ContentColors.local)).value;
               IconContent.show(icon, description,
                     PaddingKt.padding(ClickableKt.clickable(ComposeHelpers.clip(ModifierCompanion.instance,
                     AppShapes.instance.rounded), false, null, onClick, 7), 12), tint, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            // Case 12 shows the section title with medium top padding taken from the theme
            // dimensions.
            SettingsSection section = (SettingsSection)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               TextComponents.text(StringResources_androidKt.stringResource(section.titleRes, composer),
                     PaddingKt.padding(ModifierCompanion.instance, 0.0F, ((Dimensions)composer.consume(ThemeLocals.dimensions)).padding.medium,
                     0.0F, 0.0F, 13), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            // Case 13 shows the item's value converted with String.valueOf.
            SettingsItem item = (SettingsItem)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               TextComponents.text(String.valueOf(item.value), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any other case index shows an icon button whose click handler is remembered per
            // dialog.
            DialogState dialog = (DialogState)this.captured;
            Composer composer = (Composer)first;
            int changedFlags = (Integer)second;
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               boolean dialogChanged = composer.changed(dialog);
               Object onClick = composer.rememberedValue();
               // A new handler is made only when the dialog instance changes or on first
               // composition, so recompositions keep the same click lambda.
               if (dialogChanged || onClick == Defaults.EMPTY) {
                  onClick = new BackgroundTask(23, dialog);
                  composer.updateRememberedValue(onClick);
               }

               IconButtons.show((Function0)onClick, null, false, null, null, null, ButtonContents.icon, composer, 805306368);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
