package com.tools.library.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;

import static com.tools.library.data.model.question.enums.ItemRoundedCornerPosition.ALL;
import static com.tools.library.data.model.question.enums.ItemRoundedCornerPosition.BOTTOM;
import static com.tools.library.data.model.question.enums.ItemRoundedCornerPosition.TOP;

/** Binding adapters of the tools library layouts. */
public class BindingAdapters {
    private static final float CORNER_RADIUS_DP = 8;

    public static void setHint(EditText view, String hint) {
        view.setHint(hint);
    }

    /** Puts the caret after the text once a new value is set. */
    public static void selectionAtEnd(EditText view, String value) {
        if (value != null) {
            view.setSelection(view.length());
        }
    }

    /** Gives the view a background whose corners are rounded at the item's position. */
    public static void setRoundedCorners(View view, ItemRoundedCornerPosition position, Integer color) {
        float r = CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        float top = position == TOP || position == ALL ? r : 0;
        float bottom = position == BOTTOM || position == ALL ? r : 0;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color == null ? Color.WHITE : color);
        background.setCornerRadii(new float[] {top, top, top, top, bottom, bottom, bottom, bottom});
        view.setBackground(background);
    }

    /** Shows the drawable of the given name, or the placeholder when there is none. */
    public static void setDrawableFromResId(ImageView view, String name, Drawable placeholder) {
        int id = name == null ? 0
            : view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        view.setImageDrawable(id == 0 ? placeholder : view.getContext().getDrawable(id));
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
