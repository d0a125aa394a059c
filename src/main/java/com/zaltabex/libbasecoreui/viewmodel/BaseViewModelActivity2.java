/*
 * Builds the binding, shows its root, creates the view model, injects routed extras and then calls
 * initView, in that order.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * An activity that shows its view binding's root. ARouter's @Autowired fields are injected before
 * initView runs.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding>
        extends AppCompatActivity {
    protected VM viewModel;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        // Created after the content view is set, so the views already exist when the view model is
        // made.
        viewModel = createViewModel();
        // Runs after createViewModel and before initView, so initView sees @Autowired fields but
        // createViewModel does not.
        ARouter.getInstance().inject(this);
        initView();
    }

    protected void exit() {
        finish();
    }
}
