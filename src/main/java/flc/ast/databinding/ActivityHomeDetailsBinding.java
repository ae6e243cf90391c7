/*
 * Base binding for the home detail screen: it holds a final, typed reference to each view that
 * HomeDetailsActivity uses. ActivityHomeDetailsBindingImpl finds the views in the inflated layout
 * and passes them in through the constructor, so every field is set once and never changes.
 */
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
     * The parameter order is the contract the Impl constructor follows when it casts array slots;
     * swapping two views of the same type would still compile but bind the wrong view.
     */
    public ActivityHomeDetailsBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container eventContainer, ImageView backButton, ImageView collIcon, ImageViewTouch imageView, StkLinearLayout collLayout, StkLinearLayout openLayout, StkLinearLayout viewLayout, TextView descText, TextView downloadText, TextView nameText, AdaptionSizeTextView pinYinText, TextView shareText) {
        super(bindingComponent, root, localFieldCount);
        this.eventContainer = eventContainer;
        this.backButton = backButton;
        this.collIcon = collIcon;
        this.imageView = imageView;
        this.collLayout = collLayout;
        this.openLayout = openLayout;
        this.viewLayout = viewLayout;
        this.descText = descText;
        this.downloadText = downloadText;
        this.nameText = nameText;
        this.pinYinText = pinYinText;
        this.shareText = shareText;
    }
}
