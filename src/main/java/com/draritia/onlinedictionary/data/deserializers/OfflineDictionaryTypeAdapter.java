/*
 * Converts an offline dictionary record to and from a flat JSON object with five keys, keeping
 * dates as epoch milliseconds. read collects whatever keys appear, in any order, into the model's
 * builder and builds once the object closes. write emits the same keys and omits dates that are
 * null.
 */
package com.draritia.onlinedictionary.data.deserializers;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;

import java.io.IOException;
import java.util.Date;

public class OfflineDictionaryTypeAdapter extends TypeAdapter<OfflineDictionaryModel> {

    /**
     * Key names shared by read and write, so renaming one changes both the stored form and what is
     * read back.
     */
    private static final String PRODUCT_ID = "productId";
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";
    private static final String STATE = "state";
    private static final String PLATFORM = "platform";

    @Override
    public OfflineDictionaryModel read(JsonReader reader) throws IOException {
        // Setters are left uncalled for absent keys, so the builder decides those fields.
        OfflineDictionaryModel.Builder builder = OfflineDictionaryModel.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case START_DATE:
                    // A stored value of 1500 becomes a Date 1.5 seconds after the epoch; write
                    // produces the same number through getTime.
                    builder.setStartDate(new Date(reader.nextLong()));
                    break;
                case END_DATE:
                    builder.setEndDate(new Date(reader.nextLong()));
                    break;
                case PRODUCT_ID:
                    builder.setProductId(reader.nextString());
                    break;
                case STATE:
                    // State is read by its stored string and mapped back through State.getByName.
                    builder.setState(OfflineDictionaryModel.State.getByName(reader.nextString()));
                    break;
                case PLATFORM:
                    builder.setPlatform(reader.nextString());
                    break;
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // follows.
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, OfflineDictionaryModel value) throws IOException {
        writer.beginObject();
        writer.name(PRODUCT_ID).value(value.getProductId());
        // Null dates are left out rather than written as JSON null, because read takes dates
        // through nextLong, which cannot accept a null.
        if(value.getStartDate() != null) {
            writer.name(START_DATE).value(value.getStartDate().getTime());
        }
        if(value.getEndDate() != null) {
            writer.name(END_DATE).value(value.getEndDate().getTime());
        }
        // The enum constant's name() is written; read hands this string to getByName.
        writer.name(STATE).value(value.getState().name());
        writer.name(PLATFORM).value(value.getPlatform());
        writer.endObject();
    }
}
