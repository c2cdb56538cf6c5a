/*
 * View model for the main screen, adding nothing to BaseViewModel.
 */
package com.evlavik.bicyclemanager.ui

import com.evlavik.bicyclemanager.base.BaseViewModel

class MainViewModel : BaseViewModel(){


}
