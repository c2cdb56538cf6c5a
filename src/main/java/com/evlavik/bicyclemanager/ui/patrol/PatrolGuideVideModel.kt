/*
 * Adds no state or behaviour to BaseViewModel. It only serves as PatrolGuideActivity's view model
 * type.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel

class PatrolGuideVideModel : BaseViewModel() {
}
