/*
 * Declares the binding type for an article paragraph row. It exposes the inner LiigaTextView as a
 * public field and holds one bindable ParagraphVm with a getter, leaving the setter to the
 * subclass. The static inflate and bind overloads use R.layout.holder_article_paragraph and cast
 * the result to this type. The overloads without a component default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.article.list.ParagraphVm;

/**
 * Binding for R.layout.holder_article_paragraph, an HTML paragraph of an article.
 */
public abstract class HolderArticleParagraphBinding extends ViewDataBinding {
    /**
     * Given by the subclass constructor from its binding slot 1, and the same view the pass writes
     * text into.
     */
    @NonNull
    public final LiigaTextView linkifyTextView;
    /**
     * The subclass reads this during its pass. It is assigned through setData so that the change
     * is flagged and announced.
     */
    @Bindable
    protected ParagraphVm mData;

    /**
     * Takes the text view so that it can be kept as a final public field for callers.
     */
    protected HolderArticleParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView linkifyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkifyTextView = linkifyTextView;
    }

    public abstract void setData(@Nullable ParagraphVm data);

    @Nullable
    public ParagraphVm getData() {
        return mData;
    }

    @NonNull
    public static HolderArticleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding built for this layout id to extend this class.
        return (HolderArticleParagraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_paragraph, root, attachToRoot, component);
    }
    @NonNull
    public static HolderArticleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return (HolderArticleParagraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_paragraph, null, false, component);
    }
    @NonNull
    public static HolderArticleParagraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleParagraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.holder_article_paragraph, since that id decides which
        // binding class is built.
        return (HolderArticleParagraphBinding) bind(component, view, R.layout.holder_article_paragraph);
    }
}
