/*
 * A generic class with no members and no constructor parameters.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class ViewHolderFactoryBuilder<T>
