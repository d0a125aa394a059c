/*
 * Builds the binding and the view model in onCreateView and returns the binding's root, then runs
 * initView and initData in onViewCreated. It also shows and hides DialogX's wait dialog for
 * subclasses.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * A fragment whose view is its binding's root; initView and then initData run once the view is
 * created. Kotlin subclasses may take initView's view as View or View?.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding>
        extends Fragment {
    protected VM viewModel;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View containerView);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // createViewBinding gets neither the inflater nor the container, so it must inflate by its
        // own means.
        binding = createViewBinding();
        // createViewModel runs again whenever the view is recreated, e.g. when the fragment comes
        // back from the back stack.
        viewModel = createViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public void showLoadingDialog() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        WaitDialog.show(requireActivity(), "加载中…");
    }

    public void hideLoadingDialog() {
        // dismiss is static and takes no fragment, so matching each show with a hide is left to
        // the callers.
        WaitDialog.dismiss();
    }
}
