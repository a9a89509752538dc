/*
 * Converts Version values to and from JSON with Gson's streaming reader and writer. The nested
 * adapter gathers eight String adapters and two Integer adapters from Gson when built. write emits
 * all ten properties under fixed names. read takes keys in any order, ignores nulls and
 * unrecognised keys, and constructs an AutoValue_Version from the collected locals.
 */
package com.selderio.app.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Version extends $$AutoValue_Version {

  /**
   * Forwards all ten values in the same order to the superclass constructor. __v comes before
   * price_number; both are ints.
   */
  $AutoValue_Version(
      String _id,
      String name,
      String ch,
      String cv,
      String engine,
      String price,
      String url,
      String model_ID,
      int __v,
      int price_number) {
    super(_id, name, ch, cv, engine, price, url, model_ID, __v, price_number);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Version> {
    private final TypeAdapter<String> _idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> chAdapter;
    private final TypeAdapter<String> cvAdapter;
    private final TypeAdapter<String> engineAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> model_IDAdapter;
    private final TypeAdapter<Integer> __vAdapter;
    private final TypeAdapter<Integer> price_numberAdapter;

    /**
     * Only __v and price_number use the Integer adapter. price is read and written as a String
     * alongside the numeric price_number, and neither is derived from the other here.
     */
    public GsonTypeAdapter(Gson gson) {
      this._idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.chAdapter = gson.getAdapter(String.class);
      this.cvAdapter = gson.getAdapter(String.class);
      this.engineAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.model_IDAdapter = gson.getAdapter(String.class);
      this.__vAdapter = gson.getAdapter(Integer.class);
      this.price_numberAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Version object) throws IOException {
      // Writes exactly ten names, in this order, each followed by its value from the matching
      // accessor.
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      _idAdapter.write(jsonWriter, object._id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("ch");
      chAdapter.write(jsonWriter, object.ch());
      jsonWriter.name("cv");
      cvAdapter.write(jsonWriter, object.cv());
      jsonWriter.name("engine");
      engineAdapter.write(jsonWriter, object.engine());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("model_ID");
      model_IDAdapter.write(jsonWriter, object.model_ID());
      jsonWriter.name("__v");
      __vAdapter.write(jsonWriter, object.__v());
      jsonWriter.name("price_number");
      price_numberAdapter.write(jsonWriter, object.price_number());
      jsonWriter.endObject();
    }

    @Override
    public Version read(JsonReader jsonReader) throws IOException {
      // Each string local starts as null and both int locals start as 0. A key that is absent or
      // null in the input yields those values in the result.
      jsonReader.beginObject();
      String _id = null;
      String name = null;
      String ch = null;
      String cv = null;
      String engine = null;
      String price = null;
      String url = null;
      String model_ID = null;
      int __v = 0;
      int price_number = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls up front means the Integer reads below never unbox a null. For example,
        // {"price_number":null} leaves price_number at 0 rather than failing.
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

          case "ch" : {
            ch = chAdapter.read(jsonReader);
            break;
          }

          case "cv" : {
            cv = cvAdapter.read(jsonReader);
            break;
          }

          case "engine" : {
            engine = engineAdapter.read(jsonReader);
            break;
          }

          case "price" : {
            price = priceAdapter.read(jsonReader);
            break;
          }

          case "url" : {
            url = urlAdapter.read(jsonReader);
            break;
          }

          // The name must be exactly "model_ID". Other spellings, such as "model_id", are not
          // matched and fall through to default.
          case "model_ID" : {
            model_ID = model_IDAdapter.read(jsonReader);
            break;
          }

          case "__v" : {
            __v = __vAdapter.read(jsonReader);
            break;
          }

          // A JSON number that doesn't fit an int, such as 3000000000, makes the Integer adapter
          // throw instead of returning a value.
          case "price_number" : {
            price_number = price_numberAdapter.read(jsonReader);
            break;
          }

          // Skips the value of any unlisted key, including objects and arrays. If a listed key
          // repeats, the last occurrence overwrites the earlier one.
          default : {
            jsonReader.skipValue();  
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Version(
          _id,
          name,
          ch,
          cv,
          engine,
          price,
          url,
          model_ID,
          __v,
          price_number);
    }
  }
}
