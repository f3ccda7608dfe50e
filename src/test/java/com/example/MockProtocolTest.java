/*
 * Tests that MockProtocol's generated Avro types match the protocol's schemas and survive binary
 * round trips, including resolution from an older Bed record. The helpers write a datum with a
 * binary encoder, read it back with writer and reader schemas, and parse Avro's JSON encoding.
 */
package com.example;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import org.apache.avro.*;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.*;
import org.apache.avro.specific.*;
import org.junit.Test;

public class MockProtocolTest {
  private static byte[] write(Schema schema, Object datum) throws Exception {
    var out = new ByteArrayOutputStream();
    // The direct encoder writes straight to the stream without buffering, so the bytes are
    // complete without a flush.
    new SpecificDatumWriter<>(schema).write(datum, EncoderFactory.get().directBinaryEncoder(out, null));
    return out.toByteArray();
  }

  private static Object read(Schema writer, Schema reader, Object datum) throws Exception {
    return new SpecificDatumReader<>(writer, reader)
        .read(null, DecoderFactory.get().binaryDecoder(write(writer, datum), null));
  }

  private static Object json(Schema schema, String json) throws Exception {
    return new SpecificDatumReader<>(schema).read(null, DecoderFactory.get().jsonDecoder(schema, json));
  }

  private static void assertEncodedBySymbolIndex(Schema schema, Enum<?> probe, int index) throws Exception {
    assertEquals(MockProtocol.PROTOCOL.getType(schema.getFullName()), schema);
    // An enum is written as its symbol index in zigzag varint form, so a small index n is one byte
    // holding 2n; QUEEN at index 2 gives 4.
    assertEquals(2 * index, write(schema, probe)[0]);
    for (Enum<?> constant : probe.getDeclaringClass().getEnumConstants()) {
      assertSame(constant, read(schema, schema, constant));
    }
  }

  @Test
  public void bedSizeIsEncodedBySymbolIndex() throws Exception {
    assertEncodedBySymbolIndex(BedSize.getClassSchema(), BedSize.QUEEN, 2);
  }

  @Test
  public void bedFirmnessIsEncodedBySymbolIndex() throws Exception {
    assertEncodedBySymbolIndex(BedFirmness.SCHEMA$, BedFirmness.SOFT, 1);
  }

  @Test
  public void protocolReadsHouseAndOldBed() throws Exception {
    Schema house = MockProtocol.PROTOCOL.getType("com.example.House");
    // Avro's JSON encoding wraps a non-null union value in its branch name, here array, while null
    // stays bare.
    Object data = json(house, """
        {"rooms":{"array":[{"beds":{"array":[{"size":"TWIN","firmness":"SOFT"},
        {"size":"KING","firmness":"HARD"}]}},{"beds":null}]}}""");
    assertEquals(data, read(house, house, data));

    Schema old = SchemaBuilder.record("com.example.Bed").fields()
        .name("size").type(BedSize.SCHEMA$).noDefault().endRecord();
    Schema bed = MockProtocol.PROTOCOL.getType("com.example.Bed");
    // The old writer schema has no firmness field, so resolution fills it from the reader schema's
    // field default, which the test expects to be HARD.
    Object back = read(old, bed, json(old, "{\"size\":\"FULL\"}"));
    assertSame(BedFirmness.HARD, ((GenericRecord) back).get("firmness"));
  }

  @Test
  public void callbackGivesTheSameProtocol() {
    assertSame(SpecificData.get().getProtocol(MockProtocol.class),
        SpecificData.get().getProtocol(MockProtocol.Callback.class));
  }
}
