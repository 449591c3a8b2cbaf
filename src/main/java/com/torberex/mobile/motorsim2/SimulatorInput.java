package com.torberex.mobile.motorsim2;

/**
 * Controls for one simulator step, with deltaTime giving the step length.
 */
public class SimulatorInput
{
    public double throttleValue;
    public double brakeValue;
    public int autoShift;
    public int shiftValue; // -1: shifting down // +1: shifting up // 0: No shift
    public double deltaTime;
}
