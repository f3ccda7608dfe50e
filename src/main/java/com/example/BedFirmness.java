/*
 * Avro enum for bed firmness, holding the two symbols HARD and SOFT together with the schema that
 * Avro's specific data uses to read and write them.
 */
package com.example;

import org.apache.avro.Schema;
import org.apache.avro.specific.AvroGenerated;

/** Represents the firmness */
@AvroGenerated
public enum BedFirmness {
  HARD,
  SOFT;
  /**
   * The symbol list follows the constant order, because Avro writes an enum as the index of its
   * symbol.
   */
  public static final Schema SCHEMA$ =
      new Schema.Parser()
          .parse(
              "{\"type\":\"enum\",\"name\":\"BedFirmness\",\"namespace\":\"com.example\",\"symbols\":[\"HARD\",\"SOFT\"]}");

  public static Schema getClassSchema() {
    return SCHEMA$;
  }
}
