package org.xbill.DNS.lookup;

import lombok.Getter;

import org.xbill.DNS.ExtendedErrorCodeOption;
import org.xbill.DNS.Name;
import org.xbill.DNS.Type;

/** Exception encountered during lookup due to server error. */
public class ServerFailedException extends LookupFailedException {

  /** Extended DNS error reported by the server, or null if none was given. */
  @Getter private final ExtendedErrorCodeOption extendedRcode;

  /**
   * extendedRcode must not be null, because its text is read while building the message.
   */
  public ServerFailedException(Name name, int type, ExtendedErrorCodeOption extendedRcode) {
    super(
        "Lookup for "
            + name
            + "/"
            + Type.string(type)
            + " failed with "
            + extendedRcode.getText(),
        name,
        type);
    this.extendedRcode = extendedRcode;
  }

  public ServerFailedException(Name name, int type) {
    super(name, type);
    this.extendedRcode = null;
  }

  public ServerFailedException() {
    this.extendedRcode = null;
  }
}
