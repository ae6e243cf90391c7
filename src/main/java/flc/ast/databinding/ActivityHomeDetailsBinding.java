package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Typed view references for activity_home_details. Each field is non-null once it has been built
 * from a layout that holds every view.
 */
public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView collIcon;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final StkLinearLayout collLayout;
    @NonNull
    public final StkLinearLayout openLayout;
    @NonNull
    public final StkLinearLayout viewLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AdaptionSizeTextView pinYinText;
    @NonNull
    public final TextView shareText;

    /**
     * The order of the parameters is fixed. ActivityHomeDetailsBindingImpl passes its bindings[]
     * slots in this same order, so if you reorder them here you must also reorder them there.
     */
    public ActivityHomeDetailsBinding(Object obj, View view, int i, StkEvent1Container stkEvent1Container, ImageView imageView, ImageView imageView2, ImageViewTouch imageViewTouch, StkLinearLayout stkLinearLayout, StkLinearLayout stkLinearLayout2, StkLinearLayout stkLinearLayout3, TextView textView, TextView textView2, TextView textView3, AdaptionSizeTextView adaptionSizeTextView, TextView textView4) {
        super(obj, view, i);
        this.eventContainer = stkEvent1Container;
        this.backButton = imageView;
        this.collIcon = imageView2;
        // This is an ImageViewTouch, so the detail image can be zoomed.
        this.imageView = imageViewTouch;
        this.collLayout = stkLinearLayout;
        this.openLayout = stkLinearLayout2;
        this.viewLayout = stkLinearLayout3;
        this.descText = textView;
        this.downloadText = textView2;
        this.nameText = textView3;
        this.pinYinText = adaptionSizeTextView;
        this.shareText = textView4;
    }
}
