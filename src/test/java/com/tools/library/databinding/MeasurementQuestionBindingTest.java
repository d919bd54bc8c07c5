/*
 * Checks the data binding of the measurement question layout. Values set on the view model fill
 * the titles, the image row and the six edit fields, and text typed into a field is written back
 * to the model. Later model changes leave the binding pending until executed, and a lifecycle
 * owner reaches the included title binding too. A second test covers the two-measurement layout
 * and typing while no item is bound.
 */
package com.tools.library.databinding;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.R;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementQuestionBindingTest {
    /**
     * Inflates the layout detached and gives the item a model with count titles taken in order
     * from Arm, Leg and Neck. subList makes count above 3 throw. Executing the bindings at once
     * lets callers read the views right away.
     */
    private MeasurementQuestionBinding bind(MeasurementQuestionViewModel item, int count) {
        MeasurementQuestionBinding b = DataBindingUtil.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.measurement_question, null, false);
        item.setModel(new MeasurementQuestion(count, Arrays.asList("Arm", "Leg", "Neck").subList(0, count),
            Arrays.asList("measurement_image", "measurement_image")));
        b.setItem(item);
        b.executePendingBindings();
        return b;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void bindsWritesBackAndRebinds() {
        MeasurementQuestionViewModel item = new MeasurementQuestionViewModel(null);
        item.setTitle("Circumference");
        item.setExplanationText("Measure both sides");
        item.setHint("cm");
        item.setRoundedCornerPosition(ItemRoundedCornerPosition.TOP);
        item.setValueFirstLeft("1");
        item.setValueFirstRight("2");
        item.setValueSecondLeft("3");
        item.setValueSecondRight("4");
        item.setValueThirdLeft("5");
        item.setValueThirdRight("6");
        MeasurementQuestionBinding b = bind(item, 3);

        // The item title goes to the included title view and the explanation text to
        // measurementTitle1. The model's titles fill measurementTitle2 to measurementTitle4 in
        // order.
        assertEquals("Circumference", text((TextView) b.includeQuestionTitle.getRoot()));
        assertEquals("Measure both sides", text(b.measurementTitle1));
        assertEquals("Arm", text(b.measurementTitle2));
        assertEquals("Leg", text(b.measurementTitle3));
        assertEquals("Neck", text(b.measurementTitle4));
        // The first row of the table holds the images, and each of the two image names yields a
        // drawable.
        ViewGroup images = (ViewGroup) b.tableLayout.getChildAt(0);
        assertNotNull(((ImageView) images.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) images.getChildAt(1)).getDrawable());
        // Each L field shows a left value and each D field a right value, paired by row: first,
        // second, third.
        assertEquals("1", text(b.editTextL1));
        assertEquals("2", text(b.editTextD1));
        assertEquals("3", text(b.editTextL2));
        assertEquals("4", text(b.editTextD2));
        assertEquals("5", text(b.editTextL3));
        assertEquals("6", text(b.editTextD3));
        // With three measurements, both lower rows are visible. The third row is last, so its
        // field gets the done action and the second row's the next action.
        assertEquals(View.VISIBLE, ((View) b.editTextL2.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) b.editTextL3.getParent()).getVisibility());
        assertEquals(item.getInputType(), b.editTextD2.getInputType());
        assertEquals(EditorInfo.IME_ACTION_NEXT, b.editTextL2.getImeOptions());
        assertEquals(EditorInfo.IME_ACTION_DONE, b.editTextL3.getImeOptions());
        // The maximum length arrives as the field's first input filter.
        assertEquals(item.getMaxLength(), ((InputFilter.LengthFilter) b.editTextL1.getFilters()[0]).getMax());
        assertEquals("cm", b.editTextD3.getHint().toString());
        float[] radii = ((GradientDrawable) b.getRoot().getBackground()).getCornerRadii();
        // Corner radii come as x,y pairs from top-left clockwise, so a TOP position rounds index 0
        // (top-left) and leaves index 4 (bottom-right) square.
        assertTrue(radii[0] > 0 && radii[4] == 0);

        // Two-way binding writes typed text to the item at once, without executing pending
        // bindings.
        b.editTextD3.setText("9");
        assertEquals("9", item.getValueThirdRight());
        b.editTextL1.setText("7");
        assertEquals("7", item.getValueFirstLeft());

        item.setTitle("Girth");
        item.setValueSecondLeft("8");
        // Model setters notify the binding, which stays stale until executePendingBindings runs.
        assertTrue(b.hasPendingBindings());
        b.executePendingBindings();
        assertEquals("Girth", text((TextView) b.includeQuestionTitle.getRoot()));
        assertEquals("8", text(b.editTextL2));

        // Supplies only a bare lifecycle registry; the check is just that the same owner reaches
        // the binding and its included title.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        b.setLifecycleOwner(owner);
        assertSame(owner, b.getLifecycleOwner());
        assertSame(owner, b.includeQuestionTitle.getLifecycleOwner());
    }

    @Test
    public void twoMeasurementsHideThirdRowAndDroppedTextWithoutItem() {
        MeasurementQuestionViewModel item = new MeasurementQuestionViewModel(null);
        MeasurementQuestionBinding b = bind(item, 2);
        assertEquals(View.VISIBLE, ((View) b.editTextL2.getParent()).getVisibility());
        // With two measurements, the third row is gone and the second row becomes last, so it gets
        // the done action.
        assertEquals(View.GONE, ((View) b.editTextL3.getParent()).getVisibility());
        assertEquals("Leg", text(b.measurementTitle3));
        // Only two titles exist, so the fourth title view stays empty.
        assertEquals("", text(b.measurementTitle4));
        assertEquals(EditorInfo.IME_ACTION_DONE, b.editTextL2.getImeOptions());

        b.setItem(null);
        b.editTextL1.setText("12");
        // Once the item is unbound, typed text goes nowhere, and the old item keeps its unset
        // null.
        assertNull(item.getValueFirstLeft());
    }
}
