/*
 * Binds a dialog layout with a LinearLayout root, back and next buttons, and an included agreement
 * section. bind searches the children in the order back, include_agreement, next. The included
 * view is turned into a nested AgreementBinding as soon as it is found, before next is looked up.
 * The first missing id ends the search with a NullPointerException, and inflate builds the view
 * tree and always finishes in bind.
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

/** Layout dialog_view_18.xml Binding class */
public final class DialogView18Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FancyButton backButton;

    /**
     * Stored as a nested binding, so callers reach the agreement section's views through this
     * object rather than through a raw View.
     */
    @NonNull
    public final AgreementBinding includeAgreement;

    @NonNull
    public final FancyButton nextButton;

    private DialogView18Binding(
            @NonNull LinearLayout rootView,
            @NonNull FancyButton backButton,
            @NonNull AgreementBinding includeAgreement,
            @NonNull FancyButton nextButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.includeAgreement = includeAgreement;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogView18Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.back;
            FancyButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.include_agreement;
            // Located as a plain View first; only its presence is checked here before it is handed
            // to AgreementBinding.bind.
            View includeAgreement = ViewBindings.findChildViewById(rootView, id);
            if (includeAgreement == null) {
                break missingId;
            }
            // Runs before next is searched, so if AgreementBinding.bind throws, that exception
            // propagates before a missing next button could be reported.
            AgreementBinding binding_includeAgreement = AgreementBinding.bind(includeAgreement);

            id = R.id.next;
            FancyButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new DialogView18Binding((LinearLayout) rootView, backButton, binding_includeAgreement, nextButton);
        }
        // If next is the only absent child, id is R.id.next here, even though the agreement
        // binding was already built; that binding is then discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogView18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned root is the dialog view itself, which
        // is what bind casts and searches.
        View root = inflater.inflate(R.layout.dialog_view_18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
