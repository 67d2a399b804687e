/*
 * A plain holder of SIM 1's display strings; the public fields carry no logic and stay null until
 * set.
 */
package com.melvodor.force5g.fusion.classes;

/**
 * The details shown for SIM 1.
 */
public class Sim1Data {
    public String sim_operator_name;
    public String sim_country_iso;
    public String sim_serial_no;
    public String sim_network_operator_code;
    public String sim_network_type;
    public String data_roaming;
    public String sim_imei;
    public String sim_signal_strength;
}
