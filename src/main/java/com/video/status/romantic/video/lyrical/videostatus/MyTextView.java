package com.video.status.romantic.video.lyrical.videostatus;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * MyTextView - Custom TextView that applies the cr.otf font in bold.
 *
 * This class ensures every text view uses same font
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, 
                      AttributeSet attrs,
                      int defStyle) {

        super(context, attrs, defStyle);

        applyFont();
    }

    public MyTextView(Context context, 
                      AttributeSet attrs) {

        super(context, attrs);
        applyFont();
    }

    public MyTextView(Context context) {
        super(context);
        applyFont();
    }

    /**
     * All three constructors call this, so views inflated from XML and views created in code get
     * the same font. The asset is loaded again for every instance, and Typeface.BOLD is requested
     * on top of it.
     */
    public void applyFont(){
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "cr.otf");
        setTypeface(myTypeface, Typeface.BOLD);
    }

}
