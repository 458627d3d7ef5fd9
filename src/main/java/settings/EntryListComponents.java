package settings;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Set;

import Q0.Y0_2;
import app.binding.TextComponents;
import app.runtime.Composer;
import static surface.SurfaceDefaults.remember;
import U0.h0;
import U0.a0_2;
import app.runtime.ComposeRuntime;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import interaction.ScrollStateHolder;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableContent;
import lambdas.ComposableLambdaFactory;
import model.ListEntry;
import modifiers.ComposeModifier;
import org.fossify.camera.R;

/**
 * The blocked-numbers list screen: its two toolbars (navigation and selection), and the screen
 * that puts them together with the two blocking checkboxes and the rows of blocked numbers.
 */
public final class EntryListComponents {
    private EntryListComponents() {
    }

    /**
     * The selection toolbar: close (clears the selection), the "selected of total" count, edit
     * (only with one entry selected), delete and select all.
     */
    public static void selectionToolbar(ComposeModifier modifier, int selectedCount, int totalCount, Function0 onClose,
            Function0 onEdit, Function0 onDelete, Function0 onSelectAll, Composer composer, int changed) {
        composer.startReplaceGroup(-1760843401);
        LinearLayout bar = ViewEmitter.startRow(composer, false, null);
        ViewEmitter.button(composer, b5.f.y(R.string.back, composer), onClose, true);
        ViewEmitter.text(composer, composer.context.getString(R.string.selected_count, selectedCount, totalCount));
        composer.startReplaceGroup(selectedCount == 1 ? 1 : 2);
        if (selectedCount == 1) {
            ViewEmitter.button(composer, b5.f.y(R.string.edit, composer), onEdit, true);
        }
        composer.end(false);
        ViewEmitter.button(composer, b5.f.y(R.string.delete, composer), onDelete, true);
        ViewEmitter.button(composer, b5.f.y(R.string.select_all, composer), onSelectAll, true);
        if (modifier != null) {
            modifier.applyTo(bar);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * The navigation toolbar: back (onNavigate), the screen title in the given colours, then add,
     * import and export.
     */
    public static void navigationToolbar(long titleColor, ScrollStateHolder interactionSource, Function0 onNavigate,
            Y0_2 scrollBehavior, int statusBarColor, float fraction, long containerColor, Function0 onAdd,
            Function0 onImport, Function0 onExport, Composer composer, int changed) {
        composer.startReplaceGroup(-1248003467);
        LinearLayout bar = ViewEmitter.startRow(composer, false, null);
        if (containerColor != 0L && containerColor != ColorConstants.UNSPECIFIED) {
            bar.setBackgroundColor(ColorConstants.toArgb(containerColor));
        }
        ViewEmitter.button(composer, b5.f.y(R.string.back, composer), onNavigate, true);
        TextView title = ViewEmitter.text(composer, b5.f.y(R.string.manage_blocked_numbers, composer));
        if (titleColor != 0L && titleColor != ColorConstants.UNSPECIFIED) {
            title.setTextColor(ColorConstants.toArgb(titleColor));
        }
        ViewEmitter.button(composer, b5.f.y(R.string.add_a_blocked_number, composer), onAdd, true);
        ViewEmitter.button(composer, b5.f.y(R.string.import_blocked_numbers, composer), onImport, true);
        ViewEmitter.button(composer, b5.f.y(R.string.export_blocked_numbers, composer), onExport, true);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The whole screen: the toolbar (selection toolbar while entries are selected), the two
     * blocking checkboxes, then the list of blocked numbers or a note when there are none.
     * A tap on a row calls onEdit(contact), a long press starts a selection with it; onDelete
     * gets the set of selected ids.
     */
    public static void blockedNumbersScreen(D5.b_2 numbers, boolean isPhoneApp, boolean blockUnknown, boolean blockHidden,
            boolean rowsEnabled, Function1 onBlockUnknown, Function1 onBlockHidden, Function0 onNavigate,
            Function0 onAdd, Function0 onImport, Function0 onExport, Function1 onEdit, Function1 onDelete,
            Composer composer, int changed) {
        composer.startReplaceGroup(1181094307);
        a0_2 selection = (a0_2) remember(composer, () -> ComposeRuntime.mutableStateOf(SetsKt.emptySet()));
        a0_2 selectionMode = (a0_2) remember(composer, () -> ComposeRuntime.mutableStateOf(Boolean.FALSE));
        a0_2 lastClick = (a0_2) remember(composer, () -> ComposeRuntime.mutableStateOf(new Pair(-1L, null)));
        h0 clickDelay = (h0) remember(composer, () -> new h0(0L));
        a0_2 dragActive = (a0_2) remember(composer, () -> ComposeRuntime.mutableStateOf(Boolean.FALSE));
        u1.a_2 haptics = (u1.a_2) remember(composer, () -> new u1.a_2(composer.currentNode()));
        ScrollStateHolder interactionSource = w1.c_2.E(composer);
        // Selection mode follows the selection: on while anything is selected.
        selectionMode.setValue(!((Set) selection.getValue()).isEmpty());
        Function0 clear = () -> {
            selection.setValue(SetsKt.emptySet());
            return kotlin.Unit.INSTANCE;
        };
        Function1 onSelect = contact -> {
            selection.setValue(SetsKt.plus((Set) selection.getValue(), ((ListEntry) contact).id));
            return kotlin.Unit.INSTANCE;
        };
        new NavigationToolbarLambda(isPhoneApp, blockUnknown, rowsEnabled, onBlockUnknown, blockHidden, onBlockHidden,
                selectionMode, numbers, selection, clear, onEdit, onDelete, onNavigate, onAdd, onImport, onExport)
                .invoke(new ColorConstants(ColorConstants.UNSPECIFIED), interactionSource, null, 0, 0.0F,
                        new ColorConstants(ColorConstants.UNSPECIFIED), composer, 1);
        if (numbers == null || numbers.isEmpty()) {
            composer.startReplaceGroup(2);
            TextComponents.text(b5.f.y(R.string.not_blocking_anyone, composer), null, 0L, 0L, null, 0L, 0L, 0,
                    true, 0, 0, null, composer, 0, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1);
            ComposableContent item = ComposableLambdaFactory.create(-1423906043, new LazyItemLambda(numbers, selection, onEdit,
                    onSelect, selectionMode, numbers, onSelect, lastClick, clickDelay, haptics, dragActive), composer);
            for (int i = 0; i < numbers.size(); i++) {
                composer.startGroup(((ListEntry) numbers.get(i)).id, 1, null, 0);
                item.invoke(C0.c_2.INSTANCE, i, composer, 0);
                composer.end(false);
            }
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * The add/edit dialog's content: the text-input field (ScreenLambda's default kind, showing the
     * edited number, empty when adding), save (calls onSave(text)) and cancel.
     */
    public static void numberEditor(ListEntry edited, Function1 onSave, Function0 onCancel, Composer composer) {
        composer.startReplaceGroup(-1972016390);
        LinearLayout box = ViewEmitter.startRow(composer, true, null);
        l1.p_2 focus = (l1.p_2) remember(composer, l1.p_2::new);
        a0_2 text = (a0_2) remember(composer,
                () -> ComposeRuntime.mutableStateOf(new U1.v_2(edited == null ? "" : edited.number)));
        new app.binding.ScreenLambda(focus, text, 0, 22).invoke(composer, 0);
        ViewEmitter.button(composer, b5.f.y(R.string.ok, composer),
                () -> onSave.invoke(((U1.v_2) text.getValue()).text), true);
        ViewEmitter.button(composer, b5.f.y(R.string.cancel, composer), onCancel, true);
        composer.end(true);
        composer.end(false);
    }
}
