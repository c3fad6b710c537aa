/*
 * Connects the views of an act_img_upload screen to its fields and click handlers when the
 * activity calls ButterKnife.bind. bind looks up each id in the source, stores the image view and
 * the path text view in the target's fields, and attaches listeners that pass taps on five views
 * to target methods. unbind clears only the two stored fields; the listeners stay attached to
 * their views.
 */
package com.selvarel.packerp.pp.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvarel.packerp.R;

public class act_img_upload$$ViewBinder<T extends act_img_upload> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error message containing the quoted text if the id is not in
    // the layout, so every id bound here must exist in lay_img_upload.
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    // castView converts the found view to the field's declared type and reports the same quoted
    // text if the view is of another type.
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tv_imgpath, "field 'mTvImgpath'");
    target.mTvImgpath = finder.castView(view, R.id.tv_imgpath, "field 'mTvImgpath'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'backClicked'");
    // Each listener keeps the final target, so the tap calls the method on the instance that was
    // passed to bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_camera, "method 'cameraClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cameraClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_photo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit, "method 'editClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload, "method 'uploadClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uploadClicked();
      }
    });
  }

  /**
   * Only the two view fields are nulled; the listeners keep their reference to the target.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mTvImgpath = null;
  }
}
