/*
 * Enumerates main tag kinds. Each constant carries a fixed string, set in its constructor and
 * returned by getType.
 */
package com.velraria.models;

public enum MainTagType {

  //MAIN TAG TYPE
  AR("augmentedReality"),
  AUDIO_TOUR("audioTours"),
  MIX_N_MATCH("mixnmatch"),
  SEARCH_TERM("searchTerm"),
  FOOD_N_BEVERAGE("fb"),
  TRIVIA("trivia"),
  CITY("city"),
  TOUR("tour"),
  MEMBERSHIP("membership"),
  MY_ACCOUNT("myaccount"),
  DONATE("donate");

  private String type;

  MainTagType(String type){
    this.type=type;
  }

  public String getType(){
    return type;
  }
}
