package node;

import density.DensityScope;

/** Stand-in for a running scroll animation that can be cancelled or handed its result. */
public final class ScrollJob {
    public boolean cancelled;
    public Object result;

    public void cancel() {
        this.cancelled = true;
    }

    public void setResult(DensityScope result) {
        this.result = result;
    }
}
