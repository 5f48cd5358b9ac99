// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), not served: the type of the line under the titles; the app draws none, so it has no members.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
