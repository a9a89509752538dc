package com.selderio.app.ui.models;

import com.selderio.app.data.model.Model;
import com.selderio.app.ui.base.MvpView;

import java.util.List;

public interface ModelsMvpView extends MvpView {

  void	showModels(List<Model> models);

  /**
   * Hands the view a message string rather than a list.
   */
  void  syncModels(String message);

  void	showModelsEmpty();

  void	showError();
}
