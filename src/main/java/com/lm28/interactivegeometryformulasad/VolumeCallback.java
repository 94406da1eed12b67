package com.lm28.interactivegeometryformulasad;

//------------------------------------------------------------------------
// VolumeCallback
//------------------------------------------------------------------------
public interface VolumeCallback
{
}
