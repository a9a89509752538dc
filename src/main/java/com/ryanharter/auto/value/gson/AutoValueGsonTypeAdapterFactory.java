/*
 * Gson factory that supplies the type adapters for six model classes. Gson calls create once for
 * each type it needs to handle. The first model class that the raw type can be assigned to
 * supplies the adapter, through that class's static typeAdapter method.
 */
package com.ryanharter.auto.value.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Name;
import com.selderio.app.data.model.Profile;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;

public class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Brand.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Brand.typeAdapter(gson);
    }
    if (Model.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Model.typeAdapter(gson);
    }
    if (Name.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Name.typeAdapter(gson);
    }
    if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    }
    if (Spec.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Spec.typeAdapter(gson);
    }
    if (Version.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Version.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
    // its other factories.
    return null;
  }
}
