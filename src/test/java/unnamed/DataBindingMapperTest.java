/*
 * Robolectric tests that DataBindingUtil inflates app layouts into their binding classes, and that
 * a bound error pane wires its button to the retry action. Each test inflates without a parent.
 * The second test builds an ErrorViewState whose retry action counts its runs, binds it, clicks
 * the button and expects exactly one run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Data binding without its compiler: DataBindingUtil finds a layout's binding through the
 * hand-written mappers, and the bound error pane retries.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void baseFragmentInflatesToItsBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.base_fragment, null, false);
        assertTrue(binding instanceof BaseFragmentBinding);
    }

    @Test
    public void errorPaneButtonRunsTheRetryAction() {
        AtomicInteger retries = new AtomicInteger();
        ErrorViewState.Builder error = new ErrorViewState.Builder(new RuntimeException("offline"));
        // A Kotlin function type called from Java must return Unit, hence Unit.INSTANCE.
        error.setRetryAction(() -> {
            retries.incrementAndGet();
            return Unit.INSTANCE;
        });
        ErrorStateBinding binding = DataBindingUtil.inflate(inflater, R.layout.error_state, null, false);
        // setVariable takes the variable by its numeric id; executePendingBindings then applies it
        // at once, so the click below reaches the bound action without waiting for a frame.
        binding.setVariable(6, error.build());
        binding.executePendingBindings();
        binding.retryButton.performClick();
        assertEquals(1, retries.get());
    }
}
