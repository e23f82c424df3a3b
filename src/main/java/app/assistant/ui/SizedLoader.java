package app.assistant.ui;

import androidx.lifecycle.b0_2;

import e1.p0_2;

/**
 * Loader whose reported item count is fixed when it is built.
 */
public final class SizedLoader extends j2.e_2 {
    public final int size;

    public SizedLoader(p0_2 p0_2Var, b0_2 b0_2Var, int i) {
        super(p0_2Var, b0_2Var);
        this.size = i;
    }

    @Override
    public final int a() {
        // Returns the size given at construction and never reflects later changes.
        return this.size;
    }
}
