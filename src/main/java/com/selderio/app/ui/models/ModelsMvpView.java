package com.selderio.app.ui.models;

import com.selderio.app.data.model.Model;
import com.selderio.app.ui.base.MvpView;

import java.util.List;

public interface ModelsMvpView extends MvpView {

  void	showModels(List<Model> models);

  /**
   * Receives the id of the brand whose models should be synced.
   */
  void  syncModels(String brandId);

  void	showModelsEmpty();

  void	showError();
}
