/*
 * An empty ViewModel that only satisfies BaseActivity's type parameter.
 */
package com.evlavik.bicyclemanager.ui.photo

import com.evlavik.bicyclemanager.base.BaseViewModel

class ImageViewerViewModel : BaseViewModel() {

}
