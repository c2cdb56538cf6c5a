/*
 * Adds nothing to BaseViewModel. WebActivity uses it only as its view-model type.
 */
package com.evlavik.bicyclemanager.ui.web

import com.evlavik.bicyclemanager.base.BaseViewModel

class WebViewModel: BaseViewModel()
