package com.evlavik.bicyclemanager.ui.adapter.base

class SimpleUniversalAdapterSetOnChildClickListenerClosure : OnChildClickListener<Any>
