package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the screens' view models. */
public class BaseViewModel2 extends ViewModel {
}
