package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The base of the app's screens: inflates the screen's view binding with the inflate function it
 * was constructed with and sets the binding's root as the content.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Called with a null parent and false, so the inflated root is never attached here;
     * setContentView attaches it.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    /** Null until onCreate has inflated the layout. */
    public VB binding;
    /** An interstitial is waiting for the screen to be resumed before it is shown. */
    public boolean pendingInterAd;

    public BaseActivity(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays null until this line runs, so nothing may read binding before
        // super.onCreate returns and this call completes.
        VB inflated = this.inflate.invoke(getLayoutInflater(), null, Boolean.FALSE);
        this.binding = inflated;
        setContentView(inflated.getRoot());
    }
}
