/*
 * Routes a click on a patrol list row by kind, and the order of the constructor arguments decides
 * the kind: (activity, item) gives kind 0 and opens a detail page, while (item, activity) gives
 * kind 1 and opens the audit page with the isSitePatrol flag.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionItem
import com.evlavik.bicyclemanager.router.RouterManager

class PatrolRouteClickListener : View.OnClickListener {
	private val kind: Int

	private val item: ElectronicFenceInspectionItem

	private val activity: SitePatrolListActivity

	constructor(item: ElectronicFenceInspectionItem, activity: SitePatrolListActivity) {
		this.kind = 1
		this.item = item
		this.activity = activity
	}

	constructor(activity: SitePatrolListActivity, item: ElectronicFenceInspectionItem) {
		this.kind = 0
		this.activity = activity
		this.item = item
	}

	override fun onClick(view: View) {
		when (this.kind) {
			0 -> {
				// isSitePatrol is compared as a string, so only exactly "true" picks the site
				// detail route, and any other value goes to the vehicle route.
				if (activity.isSitePatrol == "true") {
					RouterManager.navigateWithString("/app/site_patrol_detail", "id", item.id.toString())
				} else {
					RouterManager.navigateWithString("/app/vehicle_patrol_detail", "id", item.id.toString())
				}
			}

			else -> {
				RouterManager.navigateWithTwoStrings("/app/site_audit", "id", item.id.toString(), "isSitePatrol", activity.isSitePatrol)
			}
		}
	}
}
