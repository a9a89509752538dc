/*
 * View callbacks for the brands screen: a brand list, an empty state, or an error.
 */
package com.selderio.app.ui.brands;

import com.selderio.app.data.model.Brand;
import com.selderio.app.ui.base.MvpView;

import java.util.List;

public interface BrandsMvpView extends MvpView {

  void	showBrands(List<Brand> brands);

  void	showBrandsEmpty();

  void	showError();
}
