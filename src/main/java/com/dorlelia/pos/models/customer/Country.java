/*
 * Represents a country with its states and answers state lookups by code and requests for the list
 * of state names. Both come from one lazily built index: the first getState or getStateNameList
 * call walks States once. That walk fills a code-to-state map and a name list, and it stores each
 * state's index in its position field.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Country implements Serializable {

    public int Id;
    public int Version;
    public String Code;
    public String Name;
    public List<State> States;
    public int Postion;

    private HashMap<String, State> stateLookup = null;
    private ArrayList<String> _StateNames;

    public Country() {
        this.stateLookup = null;
        this.States = new ArrayList<>();
    }

    /* generate hashmap of <State> for quick access */
    private void generateStateLookup() {
        // The index is built once, so states added to States afterwards are not found or listed.
        // If two states share a code, the map keeps the later one.
        this.stateLookup = new HashMap<>();
        this._StateNames = new ArrayList<>();
        for (int i = 0; i < this.States.size(); i++) {
            State state = this.States.get(i);
            state.position = i;
            this.stateLookup.put(state.Code, state);
            this._StateNames.add(state.Name);
        }
    }

    /**
     * When Name is null, this falls back to the name of the country CustomerCacheUtility returns
     * for Code, and returns an empty string if neither gives a name.
     */
    public String getName() {
        if (this.Name != null)
            return this.Name;

        if (this.Code != null) {
            Country country = CustomerCacheUtility.getCountry(this.Code);
            if (country != null)
                return country.Name;
        }

        return "";
    }

    public State getState(String stateCode) {
        if (this.stateLookup == null)
            this.generateStateLookup();

        // An unknown code, including one absent because States was empty, returns null.
        if (this.stateLookup.containsKey(stateCode)) {
            return this.stateLookup.get(stateCode);
        }
        return null;
    }

    public List<String> getStateNameList() {
        if (this._StateNames == null)
            this.generateStateLookup();

        return this._StateNames;
    }

}
