/*
 * Checks the Gson that VAMService.Creator.newGson builds. A Profile is read with a nested name and
 * an ISO date, then written back unchanged. Brand, Model, Version and Spec rows are read from the
 * API's keys into builder-made values. An unknown key is skipped and a null __v becomes 0.
 */
package com.selderio.app.data.remote;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Profile;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The Gson that VAMService.Creator hands Retrofit. */
public class VAMServiceGsonTest {

    private final Gson mGson = VAMService.Creator.newGson();

    @Test
    public void readsAProfileWithItsNameAndDateAndWritesItBack() {
        // The date has milliseconds and a Z zone. Because toJson must give back this exact string,
        // the key order, the date format and the absence of avatar all have to round-trip.
        String json = "{\"name\":{\"first\":\"Amina\",\"last\":\"Idrissi\"},\"email\":\"amina@example.com\","
                + "\"hexColor\":\"#336699\",\"dateOfBirth\":\"1990-04-12T08:30:00.000Z\"}";

        Profile profile = mGson.fromJson(json, Profile.class);

        assertEquals("Amina", profile.name().first());
        assertEquals("Idrissi", profile.name().last());
        assertEquals("#336699", profile.hexColor());
        // There is no avatar key, so avatar reads as null, and the exact toJson match shows that
        // it is left out when written.
        assertEquals(null, profile.avatar());
        assertEquals(json, mGson.toJson(profile));
    }

    @Test
    public void readsTheKeysTheApiServesSkippingUnknownKeysAndNulls() {
        // "country" has no matching field and must not affect the parsed Brand.
        List<Brand> brands = mGson.fromJson("[{\"_id\":\"b1\",\"name\":\"Dacia\",\"url\":\"dacia\",\"__v\":2,"
                + "\"picture_url\":\"p.png\",\"country\":\"RO\"}]", new TypeToken<List<Brand>>() {}.getType());
        // "__v" is null here, and the expected Model below has set__v(0).
        List<Model> models = mGson.fromJson("[{\"_id\":\"m1\",\"name\":\"Duster\",\"url\":\"duster\","
                + "\"brand_ID\":\"b1\",\"__v\":null,\"picture_url\":\"d.png\"}]", new TypeToken<List<Model>>() {}.getType());
        // price stays the display string "99 000 DH", while price_number is read from a JSON
        // number.
        List<Version> versions = mGson.fromJson("[{\"_id\":\"v1\",\"name\":\"Access\",\"ch\":\"5\",\"cv\":\"75\","
                + "\"engine\":\"1.0\",\"price\":\"99 000 DH\",\"url\":\"access\",\"model_ID\":\"m1\",\"__v\":1,"
                + "\"price_number\":99000}]", new TypeToken<List<Version>>() {}.getType());
        List<Spec> specs = mGson.fromJson("[{\"_id\":\"s1\",\"key\":\"Seats\",\"value\":\"5\",\"version_ID\":\"v1\","
                + "\"__v\":3}]", new TypeToken<List<Spec>>() {}.getType());

        assertEquals(Arrays.asList(Brand.builder().set_id("b1").setname("Dacia").seturl("dacia").set__v(2)
                .setpicture_url("p.png").build()), brands);
        assertEquals(Arrays.asList(Model.builder().set_id("m1").setname("Duster").seturl("duster")
                .setbrand_ID("b1").set__v(0).setpicture_url("d.png").build()), models);
        assertEquals(Arrays.asList(Version.builder().set_id("v1").setname("Access").setch("5").setcv("75")
                .setengine("1.0").setprice("99 000 DH").seturl("access").setmodel_ID("m1").set__v(1)
                .setprice_number(99000).build()), versions);
        assertEquals(Arrays.asList(Spec.builder().set_id("s1").setkey("Seats").setvalue("5")
                .setversion_ID("v1").set__v(3).build()), specs);
    }
}
