/*
 * Immutable catalog section entry with a name, optional index, subtitle, kind and media details;
 * the constructor takes them in the order name, index, subtitle, kind, details, which differs from
 * the field order.
 */
package app.playback;

import app.guide.MediaInfo;

public final class SectionItem {
  public final MediaInfo details;
  public final String name;
  public final CatalogType kind;
  public final String subtitle;
  public final Integer index;

  public SectionItem(String name, Integer index, String subtitle, CatalogType kind, MediaInfo details) {
    this.name = name;
    this.index = index;
    this.subtitle = subtitle;
    this.kind = kind;
    this.details = details;
  }

  public final String getName() {
    return name;
  }

  public final MediaInfo getDetails() {
    return details;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final CatalogType getKind() {
    return kind;
  }
}
