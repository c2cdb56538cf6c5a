/*
 * Binds the feedback layout: a LinearLayout root with two RecyclerViews, three EditTexts and a
 * Button, all found by ID. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then pass it to bind. bind either returns a binding with
 * every view present or throws, naming the first missing ID.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Unlike most bindings here, this root field is public, so callers can read it directly as well
   * as through getRoot; both give the same instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestionTypes;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button btnSubmit;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestionTypes,
      @NonNull EditText etDescription,
      @NonNull RecyclerView rvPhotos,
      @NonNull EditText etName,
      @NonNull EditText etPhone,
      @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.rvQuestionTypes = rvQuestionTypes;
    this.etDescription = etDescription;
    this.rvPhotos = rvPhotos;
    this.etName = etName;
    this.etPhone = etPhone;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, so the
    // root's layout attributes in the XML take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null result skips the rest and falls through to the
    // exception below.
    missingId: {
      id = R.id.rv_question_types;
      RecyclerView rvQuestionTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionTypes == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // Here btn_submit must be a Button; a plain TextView under that ID would throw
      // ClassCastException at this assignment, because the generic lookup's cast lands on the
      // typed local.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, rvQuestionTypes, etDescription, rvPhotos, etName, etPhone, btnSubmit);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so a missing
    // et_phone is reported as its :id/et_phone name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
