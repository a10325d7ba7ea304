/*
 * Holds a library name and version as a final pair with value equality, so instances can be
 * compared, hashed and kept in sets.
 */
package app.version2;

import r2.u_2;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version is rejected here with NullPointerException.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      // Both fields must be equal, which matches hashCode mixing both.
      if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return u_2.s(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }

}
