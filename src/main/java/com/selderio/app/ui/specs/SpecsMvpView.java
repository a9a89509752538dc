/*
 * Callbacks the specs presenter drives: show a spec list, an empty state or an error, or sync an
 * id.
 */
package com.selderio.app.ui.specs;

import com.selderio.app.data.model.Spec;
import com.selderio.app.ui.base.MvpView;

import java.util.List;

public interface SpecsMvpView extends MvpView {

  void showSpecs(List<Spec> specs);

  void showSpecsEmpty();

  void showError();

  void syncSpecs(String id);
}
