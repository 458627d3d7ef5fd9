package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepFunction implements Function2 {
    public static final StepFunction zeroMode = new StepFunction(0);
    public static final StepFunction oneMode = new StepFunction(1);
    public final int mode;

    public StepFunction(int mode) {
        this.mode = mode;
    }

    /**
     * Both modes act the same. Bit 0 of the flags, and whether the low two bits differ from 2, go
     * to shouldExecute; if it declines, the group is skipped. E.g. flags 2 passes 0 and false.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 2))
                    return Unit.INSTANCE;
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default:
                int flags = ((Number) arg2).intValue();
                if (!((Composer) arg1).shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
                    ((Composer) arg1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
