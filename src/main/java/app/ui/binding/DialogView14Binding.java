/*
 * Holds typed references to the three required children of a dialog layout rooted in a
 * LinearLayout: two FancyButton fields and a plain View. bind looks them up in the order cancel,
 * point, selected and stops at the first missing one. It turns that view's id into the resource
 * name carried by a NullPointerException. Both inflate overloads route through bind, so every way
 * of building the binding checks all three views.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

/** Layout dialog_view_14.xml Binding class */
public final class DialogView14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FancyButton cancelButton;

    /**
     * Typed only as View, so callers get no subclass-specific methods without a cast.
     */
    @NonNull
    public final View pointView;

    @NonNull
    public final FancyButton selectedButton;

    private DialogView14Binding(
            @NonNull LinearLayout rootView,
            @NonNull FancyButton cancelButton,
            @NonNull View pointView,
            @NonNull FancyButton selectedButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.pointView = pointView;
        this.selectedButton = selectedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogView14Binding bind(@NonNull View rootView) {
        // Updated before each lookup; if cancel and point are found but selected is null, the
        // exception names R.id.selected.
        int id;
        missingId:
        {
            id = R.id.cancel;
            FancyButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.point;
            View pointView = ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            id = R.id.selected;
            FancyButton selectedButton = ViewBindings.findChildViewById(rootView, id);
            if (selectedButton == null) {
                break missingId;
            }

            // All three references are non-null at this point, matching the @NonNull fields.
            return new DialogView14Binding((LinearLayout) rootView, cancelButton, pointView, selectedButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogView14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout parameters but never attaches through the inflater; attachment
        // is done below, and only when requested.
        View root = inflater.inflate(R.layout.dialog_view_14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
