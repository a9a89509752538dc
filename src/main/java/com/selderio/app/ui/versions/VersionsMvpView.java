/*
 * Callbacks the versions presenter drives: show a version list, an empty state or an error, or
 * sync an id.
 */
package com.selderio.app.ui.versions;

import com.selderio.app.data.model.Version;
import com.selderio.app.ui.base.MvpView;

import java.util.List;

public interface VersionsMvpView extends MvpView {

  void showVersions(List<Version> versions);

  void showVersionsEmpty();

  void showError();

  void syncVersions(String id);
}
