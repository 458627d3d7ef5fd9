/*
 * Dispatches one two-argument callback type to 23 different bodies, chosen by a fixed case index
 * and fed two captured values. Most bodies are Compose content. They take a Composer and a
 * changed-flags Integer, skip their group when the flags allow it, and cache callbacks in the
 * composer's slot table, rebuilding them when a captured instance changes. The other bodies bind
 * list rows to views, register a lazy-list interval, or release composition slot entries.
 * Instances hold only final fields, and the only static state is the empty-slot marker. Nested
 * cases are built the same way, as when the About screen wraps a case-4 instance for its dialog.
 */
package app.binding;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ContentColorKt;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.activities.StorageActivity;
import app.dialogs.DialogState;
import app.models.FileEntry;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.Defaults;
import app.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.runtime.ObservableValue;
import app.util.ComposeViewHelper;
import clipboard.ClipboardHolder;
import dimens.Dimensions;
import graphics.ColorConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lambdas.ComposableContent;
import lambdas.ComposableLambdaFactory;
import modifiers.ComposeModifier;
import models.FaqEntry;
import modifiers.ModifierCompanion;
import theme.MaterialTheme;
import theme.ColorScheme;
import theme.ThemeLocals;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.DonationActivity;
import org.fossify.commons.activities.LicenseActivity;
import org.fossify.commons.views.MyTextView;
import adapters.FilePickerItemsAdapter;
import adapters.LabelListStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserver;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.input.TextFieldValue;
import app.dialogs.ConfirmationDialogs;
import app.dialogs.DialogFieldFocus;
import app.dialogs.DialogStateHelpers;
import app.models.ActionItem;
import app.models.DonationChoices;
import app.storage.StoragePathChecks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.signature.ObjectKey;
import databinding.FilePickerItemBinding;
import helpers.ContextHelpers;
import helpers.ViewIntentHelper;
import helpers.WebsiteHelper;
import kotlinx.collections.immutable.PersistentList;
import ui.components.AboutHelpUsSection;
import ui.components.AboutOtherSection;
import ui.components.AboutScreen;
import ui.components.AboutSocialSection;
import ui.components.AboutSupportSection;
import ui.components.DonationScreen;
import ui.components.FaqItem;
import ui.components.LicenseItemKey;
import ui.components.LicenseRowContent;
import ui.components.LicenseScreen;
import ui.components.TopBarBackButton;

/**
 * Two-argument callback shared by several composables and list item binders.
 * {@link #caseIndex} selects which body runs; the two captures are its bound values.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 21 select the body with the same number. Every other value, 22 included, falls
     * to the default branch and runs lambda22.
     */
    public final int caseIndex;
    /**
     * Cast in invoke to the type the selected case expects, so a capture of the wrong type fails
     * with ClassCastException only when the callback is first invoked, not at construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Takes the case index first and the two captures after it.
     */
    public ScreenLambda(int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Takes the captures first and the case index last. The third argument is not stored, so two
     * instances that differ only in it behave the same.
     */
    public ScreenLambda(Object firstCapture, Object secondCapture, int ignore, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Both parameters are cast per case. For Compose bodies param1 is the Composer and param2
        // the changed flags. Case 2 takes a slot index and slot, cases 7 and 8 take a row view and
        // position, and case 17 takes the lazy-list scope and padding. An Integer argument that is
        // null fails on unboxing, as in lambda2's int index.
        return switch (caseIndex) {
            case 0 -> lambda0((SettingsItemScope) firstCapture, (FilePickerItemBinding) secondCapture, (Composer) param1, (Integer) param2);
            case 1 -> lambda1((SettingsLabelScope) firstCapture, (LabelWarningState) secondCapture, (Composer) param1, (Integer) param2);
            case 2 -> lambda2((RememberEventDispatcher) firstCapture, (SlotWriter) secondCapture, (Integer) param1, param2);
            case 3 -> lambda3((AboutActivity) firstCapture, (Resources) secondCapture, (Composer) param1, (Integer) param2);
            case 4 -> lambda4((DialogState) firstCapture, (AboutActivity) secondCapture, (Composer) param1, (Integer) param2);
            case 5 -> lambda5((DonationActivity) firstCapture, (ClipboardHolder) secondCapture, (Composer) param1, (Integer) param2);
            case 6 -> lambda6((LicenseActivity) firstCapture, (ObservableValue) secondCapture, (Composer) param1, (Integer) param2);
            case 7 -> lambda7((LabelListStyle) firstCapture, (String) secondCapture, (View) param1, (Integer) param2);
            case 8 -> lambda8((FilePickerItemsAdapter) firstCapture, (FileEntry) secondCapture, (View) param1, (Integer) param2);
            case 9 -> lambda9((DialogState) firstCapture, (ComposableContent) secondCapture, (Composer) param1, (Integer) param2);
            case 10 -> lambda10((BoxScopeInstance) firstCapture, (FocusRequester) secondCapture, (Composer) param1, (Integer) param2);
            case 11 -> lambda11((DialogState) firstCapture, (Context) secondCapture, (Composer) param1, (Integer) param2);
            case 12 -> lambda12((Function1) firstCapture, (ColorConstants) secondCapture, (Composer) param1, (Integer) param2);
            case 13 -> lambda13((ActionItem) firstCapture, (String) secondCapture, (Composer) param1, (Integer) param2);
            case 14 -> lambda14((ComposeModifier) firstCapture, (FaqEntry) secondCapture, (Composer) param1, (Integer) param2);
            case 15 -> lambda15((List) firstCapture, (Function1) secondCapture, (Composer) param1, (Integer) param2);
            case 16 -> lambda16((Function0) firstCapture, (PersistentList) secondCapture, (Composer) param1, (Integer) param2);
            case 17 -> lambda17((PersistentList) firstCapture, (Function1) secondCapture, (LazyListIntervalContent) param1, (PaddingValues) param2);
            case 18 -> lambda18((Integer) firstCapture, (ColorConstants) secondCapture, (Composer) param1, (Integer) param2);
            case 19 -> lambda19((ComposeModifier) firstCapture, (ComposableContent) secondCapture, (Composer) param1, (Integer) param2);
            case 20 -> lambda20((ComposableContent) firstCapture, (View) secondCapture, (Composer) param1, (Integer) param2);
            case 21 -> lambda21((ColorScheme) firstCapture, (ComposableContent) secondCapture, (Composer) param1, (Integer) param2);
            // Also catches any caseIndex outside 0 to 21, so an unknown index never throws here
            // and always runs the text-field body instead.
            default -> lambda22((FocusRequester) firstCapture, (MutableState) secondCapture, (Composer) param1, (Integer) param2);
        };
    }

    /**
     * Marker returned by composer.rememberedValue() when nothing has been stored yet. Every cached value below
     * is computed only on seeing it.
     */
    private static final EmptyMarker NULL = Defaults.EMPTY;

    /**
     * Forwards the captured binding to scope.show. The incoming changed value is not passed on; a
     * flag value derived from the constant 1 goes in its place, and the same pattern recurs in the
     * other forwarding bodies below.
     */
    private static Unit lambda0(SettingsItemScope scope, FilePickerItemBinding binding, Composer composer, Integer changed) {
        scope.show(binding, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private static Unit lambda1(SettingsLabelScope scope, LabelWarningState warningState, Composer composer, Integer changed) {
        scope.show(warningState, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Called once per slot entry with that entry's index in the writer. It decides how each entry
     * is detached from the composition as the slots are cleared.
     */
    private static Unit lambda2(RememberEventDispatcher dispatcher, SlotWriter writer, int index, Object slot) {
        // The three types of slot are handled separately. Anything else is ignored.
        if (slot instanceof ComposeNodeLifecycleCallback) {
            ComposeNodeLifecycleCallback lifecycleEntry = (ComposeNodeLifecycleCallback) slot;
            // Lifecycle callbacks go only to the dispatcher's releaser and are not removed from
            // the writer here.
            dispatcher.releaser.release(lifecycleEntry);
        } else if (slot instanceof RememberObserverHolder) {
            RememberObserverHolder registration = (RememberObserverHolder) slot;
            // Registrations whose wrapped observer is a ReusableRememberObserver are left untouched.
            if (!(registration.wrapped instanceof ReusableRememberObserver)) {
                // The slot is removed from the writer before the dispatcher is told the observer
                // is being forgotten.
                ComposerKt.removeData(writer, index, slot);
                dispatcher.forgetting(registration);
            }
        } else if (slot instanceof RecomposeScopeImpl) {
            // The scope is removed from the writer first and then released.
            ComposerKt.removeData(writer, index, slot);
            ((RecomposeScopeImpl) slot).release();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the About screen. Three booleans are computed once and cached, a question dialog is
     * prepared, and the back action and four section contents are passed to AboutScreen.show.
     */
    private static Unit lambda3(AboutActivity activity, Resources resources, Composer $composer, Integer $force) {
        int options = AboutActivity.instanceMarker;
        // Bit 0 of $force is the first argument. The second is false only when the low two bits
        // equal binary 10: $force 2 gives (2 & 3) == 2, so it is false, while 3 gives true. When
        // shouldExecute returns false the whole group is skipped.
        if (!$composer.shouldExecute($force & 1, ($force & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            // The three rememberedValue reads take consecutive slots in order, so reordering these
            // blocks would hand each value another's cached result. Each value is computed only
            // once and is not recomputed if its inputs change later.
            Object excitedState = $composer.rememberedValue();
            if (excitedState == NULL) {
                excitedState = !resources.getBoolean(2131034115);
                $composer.updateRememberedValue(excitedState);
            }
            boolean allowRestartAction = (Boolean) excitedState;
            Object launchIntent = $composer.rememberedValue();
            if (launchIntent == NULL) {
                // The result is true only when the extra is present and non-empty. An absent extra
                // or "" both give false.
                String extra = activity.getIntent().getStringExtra("app_repo_name");
                launchIntent = !(extra == null || extra.length() == 0);
                $composer.updateRememberedValue(launchIntent);
            }
            boolean launchState = (Boolean) launchIntent;
            Object couldNotLaunch = $composer.rememberedValue();
            if (couldNotLaunch == NULL) {
                // The result is true when ContextHelpers.N(activity) is false or when
                // allowRestartAction is false, and false only when both are true.
                couldNotLaunch = !ContextHelpers.N(activity) || !allowRestartAction;
                $composer.updateRememberedValue(couldNotLaunch);
            }
            boolean didAutoLogin = (Boolean) couldNotLaunch;
            // The dialog state is created inside this replace group, which the end(false) two
            // lines down closes.
            $composer.startReplaceGroup(1972251742);
            DialogState spotlightState = DialogStateHelpers.rememberDialogState($composer);
            // Case 4 renders the FAQ question dialog inside this dialog state. The same state
            // object is also handed to the support section below.
            spotlightState.showContent(ComposableLambdaFactory.create(-1759502072, new ScreenLambda(4, spotlightState, activity), $composer), $composer, 6);
            $composer.end(false);
            // The finish callback is rebuilt only when a different activity instance arrives or
            // the slot is still empty.
            boolean dirty = $composer.changedInstance(activity);
            Object onBackPressed = $composer.rememberedValue();
            if (dirty || onBackPressed == NULL) {
                onBackPressed = new FinishReference(0, activity, AboutActivity.class, "finish", "finish()V", 0, 0, 4);
                $composer.updateRememberedValue(onBackPressed);
            }
            // The same three cached booleans and the activity feed several sections, so a change
            // to any of them affects more than one section.
            AboutScreen.show((Function0) onBackPressed,
                    ComposableLambdaFactory.create(1371973202, new AboutHelpUsSection(activity, allowRestartAction, launchState, didAutoLogin), $composer),
                    ComposableLambdaFactory.create(1494877139, new AboutSupportSection(activity, launchState, spotlightState), $composer),
                    ComposableLambdaFactory.create(1617781076, new AboutSocialSection(activity, 1), $composer),
                    ComposableLambdaFactory.create(1740685013, new AboutOtherSection(1, activity, allowRestartAction), $composer), $composer, 28080);
        }
        return Unit.INSTANCE;
    }

    private static Unit lambda4(DialogState dialogState, AboutActivity activity, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The two strings are joined with a blank line between them, for example "A" and "B"
            // give "A\n\nB".
            String message = activity.getString(R.string.before_asking_question_read_faq) + "\n\n" + activity.getString(R.string.make_sure_latest);
            Integer positiveText = R.string.read_faq;
            Integer negativeText = R.string.skip;
            boolean dirty = composer.changedInstance(activity);
            Object onGoToWebsite = composer.rememberedValue();
            if (dirty || onGoToWebsite == NULL) {
                // Rebuilt when the activity instance changes, so the action never holds an
                // activity from an earlier composition.
                onGoToWebsite = new FaqPromptAction(19, activity);
                composer.updateRememberedValue(onGoToWebsite);
            }
            // The two null arguments, the false flag and 3072 are passed through as they stand.
            // The dialog takes its text from message and its button labels from the two resource
            // ids.
            ConfirmationDialogs.questionDialog(dialogState, null, message, null, positiveText, negativeText, false, (Function1) onGoToWebsite, composer, 3072);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the donation screen with two fixed product lists and three callbacks, each cached in
     * its own slot.
     */
    private static Unit lambda5(DonationActivity activity, ClipboardHolder clipboard, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // Both lists are static constants, so they are the same instances on every pass.
            List products = DonationChoices.ONE_TIME;
            List subscriptions = DonationChoices.RECURRING;
            boolean dirty = composer.changedInstance(activity);
            Object onBackPressed = composer.rememberedValue();
            if (dirty || onBackPressed == NULL) {
                // Same finish-callback pattern as the About screen, bound to
                // DonationActivity.finish.
                onBackPressed = new FinishReference(0, activity, DonationActivity.class, "finish", "finish()V", 0, 0, 19);
                composer.updateRememberedValue(onBackPressed);
            }
            Function0 onBack = (Function0) onBackPressed;
            boolean websiteDirty = composer.changedInstance(activity);
            Object openWebsite = composer.rememberedValue();
            if (websiteDirty || openWebsite == NULL) {
                // Wraps WebsiteHelper.openWebsiteIntent, which takes a Context and a String, as a
                // one-argument callback bound to this activity.
                openWebsite = new OpenUrlReference(1, activity, WebsiteHelper.class, "openWebsiteIntent",
                        "openWebsiteIntent(Landroid/content/Context;Ljava/lang/String;)V", 1, 0, 4);
                composer.updateRememberedValue(openWebsite);
            }
            Function1 onOpenWebsite = (Function1) openWebsite;
            // Bitwise | runs both composer.changedInstance calls on every pass. With || the second call would
            // be skipped whenever the first returns true.
            boolean selectDirty = composer.changedInstance(clipboard) | composer.changedInstance(activity);
            Object onSelect = composer.rememberedValue();
            if (selectDirty || onSelect == NULL) {
                // Depends on both clipboard and activity, so it is rebuilt when either instance
                // changes.
                onSelect = new CallbackAction(10, clipboard, activity);
                composer.updateRememberedValue(onSelect);
            }
            // The products list comes first and the subscriptions list second.
            DonationScreen.show(products, subscriptions, onBack, onOpenWebsite, (Function1) onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the license list. It caches a finish callback and a view-intent callback, and reads
     * the current list from the observable state.
     */
    private static Unit lambda6(LicenseActivity activity, ObservableValue state, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            boolean dirty = composer.changedInstance(activity);
            Object onBackPressed = composer.rememberedValue();
            if (dirty || onBackPressed == NULL) {
                onBackPressed = new FinishReference(0, activity, LicenseActivity.class, "finish", "finish()V", 0, 0, 21);
                composer.updateRememberedValue(onBackPressed);
            }
            Function0 onBack = (Function0) onBackPressed;
            // The state is read on every pass, so a new value reaches LicenseScreen.show on recomposition.
            PersistentList value = (PersistentList) state.getValue();
            boolean viewDirty = composer.changedInstance(activity);
            Object launchView = composer.rememberedValue();
            if (viewDirty || launchView == NULL) {
                // Wraps ViewIntentHelper.launchViewIntent, which takes an Activity and an int, as
                // a one-argument callback bound to this activity.
                launchView = new OpenUrlReference(1, activity, ViewIntentHelper.class, "launchViewIntent",
                        "launchViewIntent(Landroid/app/Activity;I)V", 1, 0, 5);
                composer.updateRememberedValue(launchView);
            }
            // The back callback, the current license list and the row-click callback are passed in
            // that order.
            LicenseScreen.show(onBack, value, (Function1) launchView, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds a plain text label row. itemView must be a MyTextView, or the cast throws, and
     * position is not read.
     */
    private static Unit lambda7(LabelListStyle holder, String text, View itemView, Integer position) {
        MyTextView textView = (MyTextView) itemView;
        textView.setText(text);
        textView.setTextColor(holder.textColor);
        // holder.textSize is taken as a pixel size, not sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.textSize);
        return Unit.INSTANCE;
    }

    private static Unit lambda8(FilePickerItemsAdapter holder, FileEntry currentItem, View view, Integer position) {
        // The binding is looked up from the view on every bind rather than stored, so a recycled
        // view always gets fresh references.
        FilePickerItemBinding binding = FilePickerItemBinding.bind(view);
        StorageActivity activity = holder.activity;
        MyTextView dirName = (MyTextView) binding.listItemName;
        RelativeLayout dirWrapper = (RelativeLayout) binding.root;
        ImageView dirIcon = (ImageView) binding.listItemIcon;
        String itemName = currentItem.name;
        String path = currentItem.path;
        long itemSize = currentItem.size;
        dirName.setText(itemName);
        // The name and details texts share one color and one pixel size taken from the adapter.
        int textColor = holder.textColor;
        dirName.setTextColor(textColor);
        float textSize = holder.textSize;
        dirName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        MyTextView dirChildrenCount = (MyTextView) binding.listItemDetails;
        dirChildrenCount.setTextColor(textColor);
        dirChildrenCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // When currentItem.isDirectory is set, the row shows a folder icon and a child count. Otherwise it
        // shows a size text and a thumbnail.
        if (!currentItem.isDirectory) {
            // A size of zero or below skips the calculation and shows "0 B".
            String sizeText = "0 B";
            if (itemSize > 0) {
                String[] units = {"B", "kB", "MB", "GB", "TB", "PB", "EB"};
                // digitGroups is the whole part of log base 1024 of the size. For 1536 bytes,
                // log10(1536)/log10(1024) is about 1.06, which gives 1 and "kB". Even
                // Long.MAX_VALUE gives 6, so the index never passes "EB".
                int digitGroups = (int) (Math.log10((double) itemSize) / Math.log10(1024.0d));
                // 1536 / 1024^1 = 1.5, which formats as "1.5 kB". The pattern keeps at most one
                // decimal and adds grouping, and DecimalFormat uses the default locale's
                // separators.
                sizeText = new DecimalFormat("#,##0.#").format(((double) itemSize) / Math.pow(1024.0d, (double) digitGroups)) + " " + units[digitGroups];
            }
            dirChildrenCount.setText(sizeText);
            HashMap drawableMap = holder.fileDrawables;
            // Lookup key is lowercased with the default locale. Names without a map entry fall
            // back to holder.fileDrawable, and when that is also null the bind ends in an exception.
            String extension = StringsKt.substringAfterLast(itemName, ".", itemName).toLowerCase(Locale.getDefault());
            Object drawable = drawableMap.get(extension);
            if (drawable == null) {
                drawable = holder.fileDrawable;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDrawable");
                    throw null;
                }
            }
            // The same drawable serves as the error image when the thumbnail load fails.
            Drawable placeholder = (Drawable) drawable;
            // A modified time of 1 or less is replaced by File.lastModified for the path. For path
            // "/p/a.jpg", time 5000 and size 2048 the key is "/p/a.jpg-5000-2048". Only
            // transformed resources are kept in the disk cache.
            long lastModified = currentItem.modified;
            // Cache key changes whenever the file's path, modification time or size changes
            BaseRequestOptions cacheOptions = new RequestOptions()
                    .signature(new ObjectKey(path + "-" + (lastModified <= 1L ? new File(path).lastModified() : lastModified) + "-"
                    + itemSize)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Decoding downsamples with CENTER_INSIDE and then center-crops.
            RequestOptions requestOptions = (RequestOptions) cacheOptions.transform(DownsampleStrategy.CENTER_INSIDE, new CenterCrop()).error(placeholder);
            Object model = path;
            // For files ending in ".apk", in any case, the model becomes the package's icon
            // drawable. If the archive cannot be parsed the model stays the path string.
            if (StringsKt.endsWith(itemName, ".apk", true)) {
                ApplicationInfo applicationInfo = null;
                PackageInfo packageArchiveInfo = dirWrapper.getContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                if (packageArchiveInfo != null) {
                    applicationInfo = packageArchiveInfo.applicationInfo;
                }
                if (applicationInfo != null) {
                    // Pointing both source dirs at the archive lets loadIcon read the icon from
                    // that file, which is not installed.
                    applicationInfo.sourceDir = path;
                    applicationInfo.publicSourceDir = path;
                    model = applicationInfo.loadIcon(dirWrapper.getContext().getPackageManager());
                }
            }
            // Nothing is loaded for a destroyed or finishing activity, because Glide rejects loads
            // bound to such an activity. The ImageView is then left unchanged.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // A restricted data path replaces the model with a document URI, even when an APK
                // icon was already chosen.
                if (StoragePathChecks.isRestrictedDataPath(activity, path)) {
                    model = StoragePathChecks.getRestrictedDocumentUri(activity, path);
                } else if (holder.otgConnected && (model instanceof String)) {
                    String modelPath = (String) model;
                    if (StoragePathChecks.isOtgPath(activity, modelPath)) {
                        // Turn the path into a document URI string with an encoded relative part
                        String baseUri = ContextHelpers.getBaseConfig(activity).getOtgTreeUri();
                        String storageId = ContextHelpers.getBaseConfig(activity).getOtgPartition();
                        // Drops the leading prefix whose length comes from getOtgPath(), so modelPath must
                        // be at least that long. A relative part "a/b.jpg" becomes "a%2Fb.jpg",
                        // and the storage id and path are joined by "%3A".
                        String relativePath = modelPath.substring(ContextHelpers.getBaseConfig(activity).getOtgPath().length());
                        model = baseUri + "/document/" + storageId + "%3A" + StringsKt.replace(relativePath, "/", "%2F", false);
                    }
                }
                // The GIF test runs on the final model, so it sees the rewritten URI string when
                // one was built.
                String modelString = model.toString();
                if (StringsKt.endsWith(modelString, ".gif", true)) {
                    // GIFs are decoded as a Bitmap, which shows a still frame, and they get no
                    // rounded corners.
                    RequestManager glide = Glide.get(activity).requestManagerRetriever.get(activity);
                    new RequestBuilder(glide.glide, glide, Bitmap.class, glide.context).apply(RequestManager.DECODE_TYPE_BITMAP)
                            .load(model).apply(requestOptions).into(dirIcon);
                } else {
                    RequestManager glide = Glide.get(activity).requestManagerRetriever.get(activity);
                    // All other models load as a Drawable with a transition, then center-crop and
                    // rounded corners of holder.cornerRadius.
                    RequestBuilder requestBuilder = new RequestBuilder(glide.glide, glide, Drawable.class, glide.context).load(model);
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    transition.transitionFactory = new TransitionFactory(2, (byte) 0);
                    BaseRequestOptions transitionOptions = requestBuilder.transition(transition).apply(requestOptions);
                    Transformation[] transformations = {new CenterCrop(), new RoundedCorners(holder.cornerRadius)};
                    ((RequestBuilder) transitionOptions.transform(new MultiTransformation(transformations), true)).into(dirIcon);
                }
            }
        } else {
            // Folders need folderDrawable to be set. When it is not, the bind throws the same
            // uninitialized-property error as for fileDrawable.
            Drawable folderDrawable = holder.folderDrawable;
            if (folderDrawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderDrawable");
                throw null;
            }
            dirIcon.setImageDrawable(folderDrawable);
            Object[] formatArgs = new Object[1];
            int childCount = currentItem.children;
            Resources resources = activity.getResources();
            formatArgs[0] = childCount;
            // childCount both picks the plural form and fills its placeholder, so 1 and 5 can use
            // different wording.
            String quantityString = resources.getQuantityString(R.plurals.items, childCount, formatArgs);
            dirChildrenCount.setText(quantityString);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the captured content inside the dialog state, with a changed-flags value built from 7.
     */
    private static Unit lambda9(DialogState dialogState, ComposableContent content, Composer composer, Integer changed) {
        dialogState.showContent(content, composer, ComposeRuntime.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * Passes the box scope and focus requester on to DialogFieldFocus.focusOnOpen.
     */
    private static Unit lambda10(BoxScopeInstance box, FocusRequester focusRequester, Composer composer, Integer changed) {
        DialogFieldFocus.focusOnOpen(box, focusRequester, composer, ComposeRuntime.updateChangedFlags(49));
        return Unit.INSTANCE;
    }

    /**
     * Shows a confirmation dialog with a fixed message, and caches its confirm action per context.
     */
    private static Unit lambda11(DialogState DebugDialog, Context context, Composer $composer, Integer $force) {
        if (!$composer.shouldExecute($force & 1, ($force & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            Integer integer = 2131886909;
            // The confirm action is rebuilt whenever a different Context instance arrives.
            boolean dirty = $composer.changedInstance(context);
            Object onConfirm = $composer.rememberedValue();
            if (dirty || onConfirm == NULL) {
                onConfirm = new OpenWebsiteAction(context, 1);
                $composer.updateRememberedValue(onConfirm);
            }
            // Only the message, the integer resource id and the confirm callback are set. The
            // other options are null or false.
            ConfirmationDialogs.confirmationDialog(DebugDialog, null,
                    "You are using a fake version of the app. For your own safety download the original one from www.original-app.example. Thanks",
                    null, integer, null, false, null, (Function0) onConfirm, $composer, 196992);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a back button whose click callback wraps the captured function. Its color comes from
     * backgroundColor or, when that is null, from the current content color.
     */
    private static Unit lambda12(Function1 onBackPressedCallback, ColorConstants backgroundColor, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // Uses changed instead of changedInstance to test the callback. The click handler is rebuilt only when
            // that reports a change or nothing is stored.
            boolean dirty = composer.changed(onBackPressedCallback);
            Object remembered = composer.rememberedValue();
            if (dirty || remembered == NULL) {
                remembered = new BackClickAction(0, onBackPressedCallback);
                composer.updateRememberedValue(remembered);
            }
            // The rebuilt or cached BackClickAction is the click handler passed to the button.
            Function0 onClick = (Function0) remembered;
            long containerColor;
            // Each branch opens a replace group with its own key and closes it with end(false), so
            // switching between a null and a non-null color replaces the group instead of
            // misreading slots.
            if (backgroundColor == null) {
                composer.startReplaceGroup(1540625356);
                containerColor = ((ColorConstants) composer.consume(ContentColorKt.LocalContentColor)).value;
                composer.end(false);
            } else {
                // This group is empty but still opened and closed, so both branches have the same
                // group structure.
                composer.startReplaceGroup(1540624364);
                composer.end(false);
                containerColor = backgroundColor.value;
            }
            TopBarBackButton.show(onClick, null, null, containerColor, TopBarBackButton.BACK_LABEL, composer, 24576);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the action item's icon with the given content description.
     */
    private static Unit lambda13(ActionItem item, String contentDescription, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // Only the icon and description are set. The modifier is null and the tint is 0L.
            IconKt.Icon(item.icon, contentDescription, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the modifier and FAQ entry to FaqItem.show.
     */
    private static Unit lambda14(ComposeModifier modifier, FaqEntry item, Composer composer, Integer changed) {
        FaqItem.show(modifier, item, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the choice list and click callback to DonationScreen.choiceRows.
     */
    private static Unit lambda15(List items, Function1 onItemClick, Composer composer, Integer changed) {
        DonationScreen.choiceRows(items, onItemClick, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the back callback and list to the license screen's top bar.
     */
    private static Unit lambda16(Function0 onBack, PersistentList items, Composer composer, Integer changed) {
        LicenseScreen.topBar(onBack, items, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Adds one lazy-list interval with one row per license entry. An empty list adds an interval
     * of count 0.
     */
    private static Unit lambda17(PersistentList items, Function1 onItemClick, LazyListIntervalContent scope, PaddingValues padding) {
        int itemCount = items.size();
        // Row keys are derived from the same list, so they stay in step with the row content.
        LicenseItemKey itemKey = new LicenseItemKey(2, items);
        LicenseRowContent itemContent = new LicenseRowContent(items, onItemClick, items);
        ComposableContent content = new ComposableContent(-1091073711, itemContent, true);
        // The interval gets no content type, only keys and the composable row content.
        scope.intervals.addInterval(itemCount, new LazyListInterval(null, itemKey, content));
        return Unit.INSTANCE;
    }

    /**
     * Draws a square icon slot of the theme's large icon size, or a spacer of the same size when
     * no icon is given.
     */
    private static Unit lambda18(Integer icon, ColorConstants tint, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            float size = ((Dimensions) composer.consume(ThemeLocals.dimensions)).icon.large;
            // One modifier serves every branch, so the slot takes up the same space whether an
            // icon or a spacer is shown.
            ComposeModifier modifier = SizeKt.size(ModifierCompanion.instance, size);
            // Icon without tint uses 0L as the color, icon with tint uses the given color, and no
            // icon falls back to SpacerKt.Spacer. A tint without an icon is ignored.
            if (icon != null && tint == null) {
                // Each of the three branches uses its own group key, so changing between icon,
                // tinted icon and spacer replaces the group.
                composer.startReplaceGroup(-1217460124);
                Painter painter = DialogStateHelpers.painterResource(icon, composer);
                IconKt.Icon(painter, null, modifier, 0L, composer, 48, 8);
                composer.end(false);
            } else if (icon != null && tint != null) {
                // The tint's packed color value replaces the 0L color used by the untinted branch.
                composer.startReplaceGroup(-1217228988);
                IconKt.Icon(DialogStateHelpers.painterResource(icon, composer), null, modifier, tint.value, composer, 48, 0);
                composer.end(false);
            } else {
                // A null icon lands here whatever the tint is.
                composer.startReplaceGroup(1346215028);
                SpacerKt.Spacer(modifier, composer, 0);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the modifier and content to ComposeViewHelper.setScaffoldContent.
     */
    private static Unit lambda19(ComposeModifier modifier, ComposableContent content, Composer composer, Integer changed) {
        ComposeViewHelper.setScaffoldContent(modifier, content, composer, ComposeRuntime.updateChangedFlags(49));
        return Unit.INSTANCE;
    }

    /**
     * Runs the content and then, outside layout-editor preview, adds a placeholder after it.
     */
    private static Unit lambda20(ComposableContent content, View view, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The content always runs before the branch, so the placeholder comes after it in the
            // composition.
            content.invoke(composer, 0);
            // Both branches open a group that the single end(false) below closes, so a new branch
            // must also start with startReplaceGroup.
            if (view.isInEditMode()) {
                // isInEditMode is true in layout preview tools, and in that case only an empty
                // group is written.
                composer.startReplaceGroup(-690354216);
            } else {
                composer.startReplaceGroup(-688936276);
                ComposeViewHelper.showPlaceholder(0, composer);
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the captured color scheme as the Material theme around the content.
     */
    private static Unit lambda21(ColorScheme scheme, ComposableContent content, Composer composer, Integer changed) {
        MaterialTheme.setContent(scheme, content, composer, ComposeRuntime.updateChangedFlags(49));
        return Unit.INSTANCE;
    }

    /**
     * Renders a full-width outlined text field whose value comes from the captured state.
     */
    private static Unit lambda22(FocusRequester focusRequester, MutableState text, Composer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The focus requester is attached to this modifier, so a request on that requester
            // moves focus to this field.
            ComposeModifier modifier = FocusRequesterModifierKt.focusRequester(SizeKt.FillWholeMaxWidth, focusRequester);
            // The value is read on every pass, so a state change shows up in the field on
            // recomposition.
            TextFieldValue value = (TextFieldValue) text.getValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(123);
            Object onValueChange = composer.rememberedValue();
            // Created only once with no change check, so it keeps the text seen on the first
            // pass.
            if (onValueChange == NULL) {
                onValueChange = new SetStateAction(text, 3);
                composer.updateRememberedValue(onValueChange);
            }
            // The callback, the modifier and the keyboard options are supplied. The label and
            // placeholder come from ConfirmationDialogs constants, and the remaining options are
            // left null, false or 0.
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, modifier, false, null, ConfirmationDialogs.NO_LABEL, ConfirmationDialogs.NO_PLACEHOLDER, keyboardOptions, null, 0, 0,
                    null, null, composer, 1572912);
        }
        return Unit.INSTANCE;
    }
}
