/*
 * Avro protocol definition with no messages, used only to carry a set of named types: a Bed record
 * built from the two enums, and a House that holds Rooms, which in turn hold Beds.
 */
package com.example;

import org.apache.avro.Protocol;
import org.apache.avro.specific.AvroGenerated;

/** A mock Protocol */
@AvroGenerated
public interface MockProtocol {
  /**
   * Parsed once when the interface loads. A Bed read without a firmness gets HARD. Rooms and beds
   * are unions with null, so either list may be absent.
   */
  Protocol PROTOCOL =
      Protocol.parse(
          "{\"protocol\":\"MockProtocol\",\"namespace\":\"com.example\",\"types\":[{\"type\":\"enum\",\"name\":\"BedSize\",\"symbols\":[\"TWIN\",\"FULL\",\"QUEEN\",\"KING\"]},{\"type\":\"enum\",\"name\":\"BedFirmness\",\"symbols\":[\"HARD\",\"SOFT\"]},{\"type\":\"record\",\"name\":\"Bed\",\"fields\":[{\"name\":\"size\",\"type\":\"BedSize\"},{\"name\":\"firmness\",\"type\":\"BedFirmness\",\"default\":\"HARD\"}]},{\"type\":\"record\",\"name\":\"Room\",\"fields\":[{\"name\":\"beds\",\"type\":[\"null\",{\"type\":\"array\",\"items\":\"Bed\"}]}]},{\"type\":\"record\",\"name\":\"House\",\"fields\":[{\"name\":\"rooms\",\"type\":[\"null\",{\"type\":\"array\",\"items\":\"Room\"}]}]}],\"messages\":{}}");

  /**
   * The callback variant points at the same protocol object rather than parsing the JSON a second
   * time.
   */
  @SuppressWarnings("all")
  interface Callback extends MockProtocol {
    Protocol PROTOCOL = MockProtocol.PROTOCOL;
  }
}
