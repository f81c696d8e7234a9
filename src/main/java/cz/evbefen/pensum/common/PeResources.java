package cz.evbefen.pensum.common;

/**
 * Zakladni sada textu (cesky); na ni padaji jazyky, ktere text nemaji.
 */
public class PeResources extends PeResources_cs
{
}
