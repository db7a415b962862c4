// Stand-in for the TopOn ad SDK's ATAdInfo (com.anythink), not served by any registry: used as a type only.
package com.anythink.core.api;

public class ATAdInfo {
}
