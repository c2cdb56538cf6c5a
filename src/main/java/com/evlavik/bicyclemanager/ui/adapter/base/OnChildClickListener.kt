/*
 * A generic interface with no members, implemented by both child-click closure classes.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

interface OnChildClickListener<T>
