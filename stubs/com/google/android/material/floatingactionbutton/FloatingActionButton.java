// Stand-in for the material library's floating action button: a plain button, inflated from a
// layout, that shows the text the layout gives it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text Button, whereas the material class is an ImageButton.
 */
public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
