/*
 * Converts Spec values to and from JSON through Gson's streaming API. The nested adapter gets four
 * String adapters and one Integer adapter from Gson at construction. write serialises each
 * property under a fixed name. read tolerates any key order, null values and extra keys, and
 * returns an AutoValue_Spec built from whatever it collected.
 */
package com.selderio.app.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Spec extends $$AutoValue_Spec {

  /**
   * Forwards key, value, version_ID and the rest unchanged to the superclass constructor.
   */
  $AutoValue_Spec(
      String _id,
      String key,
      String value,
      String version_ID,
      int __v) {
    super(_id, key, value, version_ID, __v);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Spec> {
    private final TypeAdapter<String> _idAdapter;
    private final TypeAdapter<String> keyAdapter;
    private final TypeAdapter<String> valueAdapter;
    private final TypeAdapter<String> version_IDAdapter;
    private final TypeAdapter<Integer> __vAdapter;

    public GsonTypeAdapter(Gson gson) {
      this._idAdapter = gson.getAdapter(String.class);
      this.keyAdapter = gson.getAdapter(String.class);
      this.valueAdapter = gson.getAdapter(String.class);
      this.version_IDAdapter = gson.getAdapter(String.class);
      this.__vAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Spec object) throws IOException {
      // The output object always holds five names: _id, key, value, version_ID, __v.
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      _idAdapter.write(jsonWriter, object._id());
      jsonWriter.name("key");
      keyAdapter.write(jsonWriter, object.key());
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.name("version_ID");
      version_IDAdapter.write(jsonWriter, object.version_ID());
      jsonWriter.name("__v");
      __vAdapter.write(jsonWriter, object.__v());
      jsonWriter.endObject();
    }

    @Override
    public Spec read(JsonReader jsonReader) throws IOException {
      // Locals start as null, or 0 for __v. Any property that is absent or null in the input is
      // passed on with that starting value.
      jsonReader.beginObject();
      String _id = null;
      String key = null;
      String value = null;
      String version_ID = null;
      int __v = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Checking peek before the switch keeps nulls away from every delegate adapter. In
        // particular the Integer result is never null when it is unboxed into __v.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "_id" : {
            _id = _idAdapter.read(jsonReader);
            break;
          }

          case "key" : {
            key = keyAdapter.read(jsonReader);
            break;
          }

          case "value" : {
            value = valueAdapter.read(jsonReader);
            break;
          }

          // "version_ID" must match exactly. Keys spelled with a different case reach default and
          // are dropped.
          case "version_ID" : {
            version_ID = version_IDAdapter.read(jsonReader);
            break;
          }

          case "__v" : {
            __v = __vAdapter.read(jsonReader);
            break;
          }

          default : {
            // Skips the unrecognised value whole, so the next loop pass starts at a name again.
            jsonReader.skipValue();  
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Spec(
          _id,
          key,
          value,
          version_ID,
          __v);
    }
  }
}
