/*
 * Groups the landing, drawer and checkout settings into one root config and builds a built-in
 * default by parsing an embedded JSON document with Gson. Each section is nullable, so a parsed
 * config may lack any of them, and the nested classes supply their own fallbacks through their
 * OrDefault accessors. The default shows the map menu item, sets checkout mode to HYBRID, and
 * gives localized texts in English and Spanish, with French on some entries.
 */
package com.velraria.activities.configs

import com.google.gson.Gson

data class FerryUIConfig(
    val landingLayoutConfig: LandingLayoutConfig? = null,
    val drawerMenuConfig: DrawerMenuConfig? = null,
    val checkoutConfig: CheckoutConfig? = null
) {
    companion object {
        /**
         * Parses the JSON anew on every call, so each caller receives a fresh, independent
         * instance.
         */
        fun defaultConfig(): FerryUIConfig {
            // trimIndent only strips the shared leading whitespace, which JSON ignores anyway. The
            // description strings keep their HTML tags as raw text for whatever renders them.
            val defaultConfigJson = """
            {
            "landingLayoutConfig": {
                "background": {
                    "type": "video",
                    "media": [
                        "https://media.example/assets/images/appBuilder/hpurico/e86ad669-5c3c-41fb-96eb-93d639e3c09e.png"
                    ],
                    "videoUrl": "https://media.example/assets/uploads/appBuilder/casab/6d95ee61-5b80-4ea9-9c60-b98bc84be870.quicktime"
                },
                "layout": {
                    "logo": {
                        "visible": true,
                        "url": "https://media.example/assets/images/appBuilder/hpurico/0e83d147-0918-44c6-9a9d-ceadded20736.png",
                        "alignment": "TOP_CENTER",
                        "backgroundColor": "#FFFFFF"
                    },
                    "textGroup": {
                        "visible": true,
                        "title": {
                            "localized": {
                                "en": "Puerto Rico Ferry",
                                "es": "Ferry de Puerto Rico"
                            }
                        },
                        "description": {
                            "localized": {
                                "en": "this is description.<br>linebreak<strong>strong</strong><br><i>italic</i>",
                                "es": "esta es la descripción.<br>salto de línea<strong>fuerte</strong><br><i>cursiva</i>"
                            }
                        },
                        "alignment": "CENTER",
                        "titleFontSize": 30,
                        "descriptionFontSize": 12
                    },
                    "bottomRow": {
                        "visible": true,
                        "position": "BOTTOM",
                        "text": {
                            "localized": {
                                "en": "Get Started",
                                "es": "Comenzar",
                                "fr": "Commencer"
                            }
                        },
                        "buttonIcon": "arrow_forward",
                        "textPosition": "LEFT",
                        "buttonAlignment": "CENTER",
                        "buttonStyle": "CIRCULAR",
                        "buttonAnimation": "BOUNCING"
                    }
                }
            },
            "drawerMenuConfig": {
                "mapMenuItem": {
                    "visible": true,
                    "title": {
                        "localized": {
                            "en": "Map",
                            "es": "Mapa",
                            "fr": "Carte"
                        }
                    }
                }
            },
            "checkoutConfig": {
                "mode": "HYBRID"
            }
         }
        """.trimIndent()
            // Gson fills fields by reflection, so Kotlin default parameter values and non-null
            // checks are bypassed: a key absent from the JSON leaves its field null, and keys with
            // no matching field are ignored. Enum values such as HYBRID map by constant name.
            return Gson().fromJson(defaultConfigJson, FerryUIConfig::class.java)
        }
        
    }
}
