/*
 * Converts Brand values to and from JSON with Gson's streaming API. When the nested adapter is
 * built, it fetches one Gson adapter per property. write emits every property under a fixed key.
 * read walks the object's keys in whatever order they arrive, fills local variables and builds an
 * AutoValue_Brand from them at the end.
 */
package com.selderio.app.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Brand extends $$AutoValue_Brand {

  /**
   * Hands all five values unchanged to the superclass constructor.
   */
  $AutoValue_Brand(
      String _id,
      String name,
      String url,
      int __v,
      String picture_url) {
    super(_id, name, url, __v, picture_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Brand> {
    private final TypeAdapter<String> _idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<Integer> __vAdapter;
    private final TypeAdapter<String> picture_urlAdapter;

    /**
     * Each delegate adapter is looked up once here, so every later read and write reuses it
     * instead of asking Gson again.
     */
    public GsonTypeAdapter(Gson gson) {
      this._idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.__vAdapter = gson.getAdapter(Integer.class);
      this.picture_urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Brand object) throws IOException {
      // Keys are written as _id, name, url, __v, picture_url. read does not rely on this order.
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      _idAdapter.write(jsonWriter, object._id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("__v");
      __vAdapter.write(jsonWriter, object.__v());
      jsonWriter.name("picture_url");
      picture_urlAdapter.write(jsonWriter, object.picture_url());
      jsonWriter.endObject();
    }

    @Override
    public Brand read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String _id = null;
      String name = null;
      String url = null;
      int __v = 0;
      String picture_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so that property keeps its starting value: null for
        // the strings, 0 for __v. For example, {"__v":null,"name":"X"} yields __v 0 and name "X".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "_id" : {
            _id = _idAdapter.read(jsonReader);
            break;
          }

          case "name" : {
            name = nameAdapter.read(jsonReader);
            break;
          }

          case "url" : {
            url = urlAdapter.read(jsonReader);
            break;
          }

          case "__v" : {
            // The Integer result is unboxed into the int local. A null never reaches this point
            // because of the check above.
            __v = __vAdapter.read(jsonReader);
            break;
          }

          case "picture_url" : {
            picture_url = picture_urlAdapter.read(jsonReader);
            break;
          }

          // Unknown keys are skipped, so extra fields don't stop parsing. A key that appears twice
          // is assigned twice, and the later value wins.
          default : {
            jsonReader.skipValue();  
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Brand(
          _id,
          name,
          url,
          __v,
          picture_url);
    }
  }
}
