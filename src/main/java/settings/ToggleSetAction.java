package settings;

import U0.a0_2;
import java.util.Set;
import model.ListEntry;

/**
 * kind 0 reads target as a state holding a set, updates it with the entry id and returns TRUE. Any
 * other kind calls target with the entry.
 */
public final class ToggleSetAction implements s5.a_2 {
    public final int kind;
    public final Object target;
    public final ListEntry entry;

    public ToggleSetAction(Object target, ListEntry entry, int kind) {
        this.kind = kind;
        this.target = target;
        this.entry = entry;
    }

    @Override // s5.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                a0_2 state = (a0_2) this.target;
                state.setValue(f5.z_2.y((Set) state.getValue(), this.entry.id));
                return Boolean.TRUE;
            default:
                ((s5.c_2) this.target).h(this.entry);
                return e5.o_2.a;
        }
    }
}
