/*
 * Avro enum for bed size, holding four symbols from TWIN to KING together with the schema parsed
 * from JSON when the class loads.
 */
package com.example;

import org.apache.avro.Schema;
import org.apache.avro.specific.AvroGenerated;

/** Represents the size of a bed */
@AvroGenerated
public enum BedSize {
  TWIN,
  FULL,
  QUEEN,
  KING;
  /**
   * The symbols follow the declaration order, so that KING, the fourth constant, is written as
   * index 3.
   */
  public static final Schema SCHEMA$ =
      new Schema.Parser()
          .parse(
              "{\"type\":\"enum\",\"name\":\"BedSize\",\"namespace\":\"com.example\",\"symbols\":[\"TWIN\",\"FULL\",\"QUEEN\",\"KING\"]}");

  public static Schema getClassSchema() {
    return SCHEMA$;
  }
}
